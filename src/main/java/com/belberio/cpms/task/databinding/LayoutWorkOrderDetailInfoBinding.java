/*
 * Binds the work order detail info layout: inflate builds the view tree from
 * ResourceIds.layoutWorkOrderDetailInfo and hands its root to bind. bind looks up thirty-six child
 * views by their ViewIds constants and stores them, with the root, in final fields. Both inflate
 * overloads end in bind, so a binding exists only when every listed child was found. Otherwise
 * bind throws a NullPointerException naming the first absent id. The object holds no other state,
 * and callers read the public fields directly.
 */
package com.belberio.cpms.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.task.resources.ResourceIds;
import app.task.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the layout's views so callers never repeat findViewById. Instances
 * come only from bind, because the constructor is private. Every reference field is final, so a
 * binding always points at the views of the single tree it was built from.
 */
public final class LayoutWorkOrderDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once. Hiding this
   * group therefore hides whichever views the layout lists under it, without touching each
   * TextView separately.
   */
  @NonNull
  public final Group clientGroup;

  @NonNull
  public final Group comeTimeGroup;

  @NonNull
  public final Group coordGroup;

  @NonNull
  public final Group countHandleTimeGroup;

  /**
   * bind assigns whatever findChildViewById returns to this RecyclerView type. A view of another
   * class under ViewIds.gridView therefore fails with a ClassCastException during bind rather than
   * later.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final Group handleTimeGroup;

  @NonNull
  public final ImageView imgCopyId;

  @NonNull
  public final Group recordGroup;

  @NonNull
  public final Group staffGroup;

  /**
   * Most text fields come in value and Title pairs, such as textAddress and textAddressTitle. Each
   * one is looked up separately, so either one absent from the layout makes bind fail.
   */
  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressTitle;

  @NonNull
  public final TextView textClient;

  @NonNull
  public final TextView textClientTitle;

  @NonNull
  public final TextView textComeTime;

  @NonNull
  public final TextView textComeTimeTitle;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCoord;

  @NonNull
  public final TextView textCoordTitle;

  @NonNull
  public final TextView textCountHandleTime;

  @NonNull
  public final TextView textCountHandleTimeTitle;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textFromTitle;

  @NonNull
  public final TextView textHandleTime;

  @NonNull
  public final TextView textHandleTimeTitle;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textIdTitle;

  @NonNull
  public final TextView textRecord;

  @NonNull
  public final TextView textRecordTitle;

  @NonNull
  public final TextView textStaff;

  @NonNull
  public final TextView textStaffTitle;

  @NonNull
  public final TextView textStatusTitle;

  @NonNull
  public final TextView textSubmitTime;

  @NonNull
  public final TextView textSubmitTimeTitle;

  @NonNull
  public final TextView textTaskStatus;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared as plain View, so bind accepts any view class under ViewIds.viewLine.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, passing arguments in the same order as the fields are declared. Many
   * parameters share the type TextView or Group, so swapping two at the call site would still
   * compile. Keep both lists aligned when adding a view.
   */
  private LayoutWorkOrderDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group clientGroup, @NonNull Group comeTimeGroup, @NonNull Group coordGroup,
      @NonNull Group countHandleTimeGroup, @NonNull RecyclerView gridView,
      @NonNull Group handleTimeGroup, @NonNull ImageView imgCopyId, @NonNull Group recordGroup,
      @NonNull Group staffGroup, @NonNull TextView textAddress, @NonNull TextView textAddressTitle,
      @NonNull TextView textClient, @NonNull TextView textClientTitle,
      @NonNull TextView textComeTime, @NonNull TextView textComeTimeTitle,
      @NonNull TextView textContent, @NonNull TextView textCoord, @NonNull TextView textCoordTitle,
      @NonNull TextView textCountHandleTime, @NonNull TextView textCountHandleTimeTitle,
      @NonNull TextView textFrom, @NonNull TextView textFromTitle,
      @NonNull TextView textHandleTime, @NonNull TextView textHandleTimeTitle,
      @NonNull TextView textId, @NonNull TextView textIdTitle, @NonNull TextView textRecord,
      @NonNull TextView textRecordTitle, @NonNull TextView textStaff,
      @NonNull TextView textStaffTitle, @NonNull TextView textStatusTitle,
      @NonNull TextView textSubmitTime, @NonNull TextView textSubmitTimeTitle,
      @NonNull TextView textTaskStatus, @NonNull TextView textTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clientGroup = clientGroup;
    this.comeTimeGroup = comeTimeGroup;
    this.coordGroup = coordGroup;
    this.countHandleTimeGroup = countHandleTimeGroup;
    this.gridView = gridView;
    this.handleTimeGroup = handleTimeGroup;
    this.imgCopyId = imgCopyId;
    this.recordGroup = recordGroup;
    this.staffGroup = staffGroup;
    this.textAddress = textAddress;
    this.textAddressTitle = textAddressTitle;
    this.textClient = textClient;
    this.textClientTitle = textClientTitle;
    this.textComeTime = textComeTime;
    this.textComeTimeTitle = textComeTimeTitle;
    this.textContent = textContent;
    this.textCoord = textCoord;
    this.textCoordTitle = textCoordTitle;
    this.textCountHandleTime = textCountHandleTime;
    this.textCountHandleTimeTitle = textCountHandleTimeTitle;
    this.textFrom = textFrom;
    this.textFromTitle = textFromTitle;
    this.textHandleTime = textHandleTime;
    this.textHandleTimeTitle = textHandleTimeTitle;
    this.textId = textId;
    this.textIdTitle = textIdTitle;
    this.textRecord = textRecord;
    this.textRecordTitle = textRecordTitle;
    this.textStaff = textStaff;
    this.textStaffTitle = textStaffTitle;
    this.textStatusTitle = textStatusTitle;
    this.textSubmitTime = textSubmitTime;
    this.textSubmitTimeTitle = textSubmitTimeTitle;
    this.textTaskStatus = textTaskStatus;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to add to a window or
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the root element are
   * not turned into LayoutParams. Whatever container later receives the root supplies its
   * defaults.
   */
  @NonNull
  public static LayoutWorkOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView. When it is false, parent may be null and serves only as a source of layout
   * parameters during inflation.
   */
  @NonNull
  public static LayoutWorkOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because LayoutInflater returns the parent instead
    // of the new root when it attaches, and bind needs the root. Attaching happens on the next
    // lines instead.
    View root = inflater.inflate(ResourceIds.layoutWorkOrderDetailInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order and stops at the first absence.
   * rootView must be this layout's root and a ConstraintLayout; any other class fails with
   * ClassCastException at construction, after all lookups succeed.
   */
  @NonNull
  public static LayoutWorkOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Reaching the return inside the labeled block means every lookup succeeded. Any break skips
    // to the error code after the block, with id still holding the lookup that failed.
    missingId: {
      // Assigning id before each lookup is what makes the message precise. If clientGroup and
      // textTitle were both absent, the break here reports clientGroup, and textTitle is never
      // looked up.
      id = ViewIds.clientGroup;
      Group clientGroup = ViewBindings.findChildViewById(rootView, id);
      if (clientGroup == null) {
        break missingId;
      }

      id = ViewIds.comeTimeGroup;
      Group comeTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (comeTimeGroup == null) {
        break missingId;
      }

      id = ViewIds.coordGroup;
      Group coordGroup = ViewBindings.findChildViewById(rootView, id);
      if (coordGroup == null) {
        break missingId;
      }

      id = ViewIds.countHandleTimeGroup;
      Group countHandleTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (countHandleTimeGroup == null) {
        break missingId;
      }

      id = ViewIds.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = ViewIds.handleTimeGroup;
      Group handleTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (handleTimeGroup == null) {
        break missingId;
      }

      id = ViewIds.imgCopyId;
      ImageView imgCopyId = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyId == null) {
        break missingId;
      }

      id = ViewIds.recordGroup;
      Group recordGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordGroup == null) {
        break missingId;
      }

      id = ViewIds.staffGroup;
      Group staffGroup = ViewBindings.findChildViewById(rootView, id);
      if (staffGroup == null) {
        break missingId;
      }

      id = ViewIds.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = ViewIds.textAddressTitle;
      TextView textAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAddressTitle == null) {
        break missingId;
      }

      id = ViewIds.textClient;
      TextView textClient = ViewBindings.findChildViewById(rootView, id);
      if (textClient == null) {
        break missingId;
      }

      id = ViewIds.textClientTitle;
      TextView textClientTitle = ViewBindings.findChildViewById(rootView, id);
      if (textClientTitle == null) {
        break missingId;
      }

      id = ViewIds.textComeTime;
      TextView textComeTime = ViewBindings.findChildViewById(rootView, id);
      if (textComeTime == null) {
        break missingId;
      }

      id = ViewIds.textComeTimeTitle;
      TextView textComeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textComeTimeTitle == null) {
        break missingId;
      }

      id = ViewIds.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = ViewIds.textCoord;
      TextView textCoord = ViewBindings.findChildViewById(rootView, id);
      if (textCoord == null) {
        break missingId;
      }

      id = ViewIds.textCoordTitle;
      TextView textCoordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCoordTitle == null) {
        break missingId;
      }

      id = ViewIds.textCountHandleTime;
      TextView textCountHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (textCountHandleTime == null) {
        break missingId;
      }

      id = ViewIds.textCountHandleTimeTitle;
      TextView textCountHandleTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCountHandleTimeTitle == null) {
        break missingId;
      }

      id = ViewIds.textFrom;
      TextView textFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFrom == null) {
        break missingId;
      }

      id = ViewIds.textFromTitle;
      TextView textFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFromTitle == null) {
        break missingId;
      }

      id = ViewIds.textHandleTime;
      TextView textHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (textHandleTime == null) {
        break missingId;
      }

      id = ViewIds.textHandleTimeTitle;
      TextView textHandleTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHandleTimeTitle == null) {
        break missingId;
      }

      id = ViewIds.textId;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = ViewIds.textIdTitle;
      TextView textIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIdTitle == null) {
        break missingId;
      }

      id = ViewIds.textRecord;
      TextView textRecord = ViewBindings.findChildViewById(rootView, id);
      if (textRecord == null) {
        break missingId;
      }

      id = ViewIds.textRecordTitle;
      TextView textRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRecordTitle == null) {
        break missingId;
      }

      id = ViewIds.textStaff;
      TextView textStaff = ViewBindings.findChildViewById(rootView, id);
      if (textStaff == null) {
        break missingId;
      }

      id = ViewIds.textStaffTitle;
      TextView textStaffTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStaffTitle == null) {
        break missingId;
      }

      id = ViewIds.textStatusTitle;
      TextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTitle == null) {
        break missingId;
      }

      id = ViewIds.textSubmitTime;
      TextView textSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitTime == null) {
        break missingId;
      }

      id = ViewIds.textSubmitTimeTitle;
      TextView textSubmitTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitTimeTitle == null) {
        break missingId;
      }

      id = ViewIds.textTaskStatus;
      TextView textTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (textTaskStatus == null) {
        break missingId;
      }

      id = ViewIds.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only once viewLine is found.
      id = ViewIds.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters. The cast of rootView is
      // the only check that the root is a ConstraintLayout.
      return new LayoutWorkOrderDetailInfoBinding((ConstraintLayout) rootView, clientGroup,
          comeTimeGroup, coordGroup, countHandleTimeGroup, gridView, handleTimeGroup, imgCopyId,
          recordGroup, staffGroup, textAddress, textAddressTitle, textClient, textClientTitle,
          textComeTime, textComeTimeTitle, textContent, textCoord, textCoordTitle, textCountHandleTime,
          textCountHandleTimeTitle, textFrom, textFromTitle, textHandleTime, textHandleTimeTitle,
          textId, textIdTitle, textRecord, textRecordTitle, textStaff, textStaffTitle, textStatusTitle,
          textSubmitTime, textSubmitTimeTitle, textTaskStatus, textTitle, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so the message identifies the view rather than a bare integer. It throws
    // Resources.NotFoundException instead if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller sees the NullPointerException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
