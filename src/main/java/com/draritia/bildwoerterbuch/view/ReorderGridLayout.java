/*
 * Arranges children as square cells in a grid with a set number of columns, placing each child in
 * child order at the first free spot that fits it. Both onMeasure and onLayout run the same
 * placement pass in layoutChildren. Measuring only counts the rows the children take, to derive
 * the height. Layout also measures and positions each child. The sizeChanged flag is set by size
 * or column changes and cleared after each pass, and it lets onMeasure skip placement when nothing
 * changed.
 */
package com.draritia.bildwoerterbuch.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evrivo.dictionaries.ui.SelectionHighlight;
import com.evrivo.dictionaries.Styleable;

public class ReorderGridLayout extends ViewGroup {
  private static final String TAG = ReorderGridLayout.class.getSimpleName();

  private int columnCount = 4;
  private int rowCount;
  
  /**
   * Starts true so the first measure runs placement; while false, onMeasure reuses the rowCount
   * from the last pass.
   */
  private boolean sizeChanged = true;

  /**
   * Placement reads only columnSpan and rowSpan: rowSpan is the number of columns a child covers,
   * columnSpan the number of rows.
   */
  public static class LayoutParams extends MarginLayoutParams {
    public int row = -1;

    public int column = -1;

    /** vertical space this child requests */
    public int columnSpan = 1;

    /** horizontal space this child requests */
    public int rowSpan = 1;

    public LayoutParams() {
      super(MATCH_PARENT, MATCH_PARENT);
    }
    
    /**
     * Used when a child arrives with other params; the size is kept and both spans stay 1.
     */
    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      
      TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.ReorderGridLayout);
     
      columnSpan = 1;
      rowSpan = 1;

      attributes.recycle();
    }
  }

  public ReorderGridLayout(Context context) {
    super(context);
  }

  public ReorderGridLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  public ReorderGridLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    readAttributes(attrs);
  }

  private void readAttributes(AttributeSet attrs) {
    TypedArray attributes = getContext().obtainStyledAttributes(attrs, Styleable.ReorderGridLayout);

    columnCount = 4;

    attributes.recycle();
  }

  @Override
  protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
    // Rejecting other types makes ViewGroup convert them through generateLayoutParams(p), so the
    // cast in layoutChildren does not fail.
    return p instanceof LayoutParams;
  }

  @Override
  protected android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams();
  }

  @Override
  public android.view.ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams p) {
    return new LayoutParams(p);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // The cell size comes from the width r - l; with doLayout true every child is placed and
    // positioned whatever changed says.
    layoutChildren(changed, l, r, true);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize;

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);

    if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
      widthSize = MeasureSpec.getSize(widthMeasureSpec);
    } else {
      // With no width limit the width falls back to 100, so 4 columns give 25-pixel cells.
      widthSize = 100;
    }
    // With l = r = 0 this only fills the grid to count rows, and it is skipped when sizeChanged is
    // false.
    layoutChildren(sizeChanged, 0, 0, false);

    // Cells are square: width 400, 4 columns and 3 rows measure 400 by 300; no children gives
    // height 0.
    setMeasuredDimension(widthSize, rowCount * (widthSize / columnCount));
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    sizeChanged = true;
  }

  public void setSizeChanged(boolean sizeChanged) {
    this.sizeChanged = sizeChanged;
  }

  public void setColumnCount(int columnCount) {
    this.columnCount = columnCount;
    // Forces the next onMeasure to redo placement with the new column count.
    sizeChanged = true;
    requestLayout();
  }

  private void layoutChildren(boolean sizeChanged, int l, int r, boolean doLayout) {
    int childCount;

    if (doLayout || sizeChanged) {
      // Indexed grid[column][row]; a cell holds the index of the child covering it, or -1 when
      // free, and rows are added on demand from zero.
      int[][] grid = new int[columnCount][0];

      int cellSize = (r - l) / columnCount;
      childCount = getChildCount();

      View child;
      for (int childIndex = 0; childIndex < childCount; childIndex++) {
        child = getChildAt(childIndex);

        LayoutParams childParams = (LayoutParams) child.getLayoutParams();

        // a child spanning more cells than there are columns can't be located anywhere
        if (childParams.rowSpan > columnCount) continue;

        Point childExtents = null;

        // find a place to fit child view
        for (int row = 0; childExtents == null; row++) {
          // if we've reached the end, extend the grid to fit
          while (!(row < grid[0].length - (childParams.columnSpan - 1))) {
            int[][] newGrid = new int[grid.length][grid[0].length + 1];

            for (int i = 0; i < grid.length; i++) {
              System.arraycopy(grid[i], 0, newGrid[i], 0, grid[i].length);
              newGrid[i][grid[i].length] = -1;
            }

            grid = newGrid;
          }

          // iterate columns
          cloop: for (int column = 0; column < grid.length - (childParams.rowSpan - 1); column++) {
            for (int rowSpanPos = 0; rowSpanPos < childParams.rowSpan; rowSpanPos++) {
              for (int colSpanPos = 0; colSpanPos < childParams.columnSpan; colSpanPos++) {
                if (grid[column + rowSpanPos][row + colSpanPos] >= 0) {
                  continue cloop;
                }
              }
            }

            // we've found a slot
            for (int rowSpanPos = 0; rowSpanPos < childParams.rowSpan; rowSpanPos++) {
              for (int colSpanPos = 0; colSpanPos < childParams.columnSpan; colSpanPos++) {
                grid[column + rowSpanPos][row + colSpanPos] = childIndex;
              }
            }

            childExtents = new Point(column, row);

            break;
          }
        }

        if (doLayout) {
          int left = childExtents.x * cellSize;
          int top = childExtents.y * cellSize;
          int width = childParams.columnSpan * cellSize;
          int height = childParams.rowSpan * cellSize;

          // The horizontal extent is rowSpan cells, so the height value feeds the width spec and
          // the right edge.
          int widthSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
          int heightSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
          child.measure(widthSpec, heightSpec);
          child.layout(left, top, height + left, width + top);
        }
      }

      // The height in cells, which onMeasure multiplies by the cell size.
      rowCount = grid[0].length;
    }
    this.sizeChanged = false;
  }

  public void setSelection(int i) {
    // Clearing every child first keeps at most one selected; an out-of-range index leaves none
    // selected.
    dispatchSetSelected(false);
    
    View v = getChildAt(i);
    if (v != null && SelectionHighlight.isEnabled()) {
      v.setSelected(true);
    }
  }
}
