package app.menu3;

// Layout ids that the menu engine's code reads, from R (in LayoutIds' form;
// the view types of the built-in node layouts are these layouts' ids).
public final class LayoutConstants {
  private LayoutConstants() {}
  public static final int DEFAULT_LAYOUT = com.belberio.cpms.R.layout.default_layout_id;
  public static final int frameNode = com.belberio.cpms.R.layout.frame_node;
  public static final int titleFrameNode = com.belberio.cpms.R.layout.node_internal_title_frame_view_model;
  public static final int nodeInternalTitleFrameViewModel = com.belberio.cpms.R.layout.node_internal_title_frame_view_model;
  public static final int nodeLayoutInternalLeftFrameViewModel = com.belberio.cpms.R.layout.node_layout_internal_left_frame_view_model;
  public static final int nodeLayoutInternalTopFrameViewModel = com.belberio.cpms.R.layout.node_layout_internal_top_frame_view_model;

  public static final class RecyclerNode {
    private RecyclerNode() {}
    public static final int LAYOUT_INTERNAL_LIST = com.belberio.cpms.R.layout.menu_recycler_node;
    public static final int LAYOUT_LEFT_INTERNAL_FRAME = com.belberio.cpms.R.layout.node_layout_internal_left_frame_view_model;
    public static final int LAYOUT_TOP_INTERNAL_FRAME = com.belberio.cpms.R.layout.node_layout_internal_top_frame_view_model;
  }
}
