/*
 * Holds a left and top pair that captureBounds fills from a view's item view, and toFlags maps the
 * top value to a flag.
 */
package app.view;

import widget.ViewSnapshot;

import android.view.View;

public final class ViewPosition {
  public int left;
  public int top;

  public ViewPosition() {}

  public ViewPosition(int left, int top) {
    this.left = left;
    this.top = top;
  }

  /** Maps the stored code to its flag value, 0 for unknown codes. */
  public int toFlags() {
    // Only top is read, so top 29 returns 12 and top 3 returns 0.
    switch (top) {
      case 2:
        return 10;
      case 5:
        return 11;
      case 29:
        return 12;
      case 42:
        return 16;
      case 22:
        return 1073741824;
      case 23:
        return 15;
      default:
        return 0;
    }
  }

  public void captureBounds(ViewSnapshot view) {
    View itemView = view.itemView;
    this.left = itemView.getLeft();
    this.top = itemView.getTop();
    itemView.getRight();
    itemView.getBottom();
  }
}
