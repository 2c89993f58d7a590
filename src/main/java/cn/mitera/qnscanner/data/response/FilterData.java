/*
 * Plain holder for one filter choice: a title with either a filter path or a Bitmap, plus a
 * selection flag. No argument is checked for null.
 */
package cn.mitera.qnscanner.data.response;

import android.graphics.Bitmap;

public class FilterData {
  private String filterPath;
  private Bitmap imageData;
  /**
   * Starts false; only the three-argument constructor or setSelect changes it.
   */
  private boolean select = false;
  private String title;

  public FilterData(String filterPath, String title) {
    this.filterPath = filterPath;
    this.title = title;
  }

  public FilterData(String filterPath, String title, boolean select) {
    this.filterPath = filterPath;
    this.title = title;
    this.select = select;
  }

  /**
   * Builds a Bitmap-backed entry, so filterPath stays null here, just as imageData stays null in
   * the two path-based constructors.
   */
  public FilterData(Bitmap imageData, String title) {
    this.imageData = imageData;
    this.title = title;
  }

  public String getFilterPath() {
    return this.filterPath;
  }

  public Bitmap getImageData() {
    return this.imageData;
  }

  public String getTitle() {
    return this.title;
  }

  public boolean isSelect() {
    return this.select;
  }

  public void setFilterPath(String filterPath) {
    this.filterPath = filterPath;
  }

  public void setImageData(Bitmap imageData) {
    this.imageData = imageData;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
