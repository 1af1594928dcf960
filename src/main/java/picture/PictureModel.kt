package picture

/**
 * One picture of the viewer's strip: its file path, whether it is the one shown large, and what a
 * tap and the delete button do with it.
 */
class PictureModel(
    val path: String,
    var selected: Boolean,
    val onClick: (PictureModel) -> Unit,
    val onDelete: (PictureModel) -> Unit
)
