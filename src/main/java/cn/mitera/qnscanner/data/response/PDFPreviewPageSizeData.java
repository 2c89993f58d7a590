/*
 * Describes one page-size option: an int id, an iText Rectangle for the size, a name and a display
 * string, plus an orientation value and a select flag. The id, rectangle and both strings are
 * final, and the constructor rejects null for each of the three objects. Only the orientation and
 * the flag can change afterwards, through their setters.
 */
package cn.mitera.qnscanner.data.response;

import com.itextpdf.text.Rectangle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PDFPreviewPageSizeData {
  private final int pdfId;
  private int pdfOrientation;
  private final Rectangle pdfSize;
  private boolean select;
  private final String sizeName;
  private final String sizeStr;

  public PDFPreviewPageSizeData(int pdfId, Rectangle pdfSize, String sizeName, String sizeStr, int pdfOrientation,
      boolean select) {
    Intrinsics.checkNotNullParameter(pdfSize, "pdfSize");
    Intrinsics.checkNotNullParameter(sizeName, "sizeName");
    Intrinsics.checkNotNullParameter(sizeStr, "sizeStr");
    this.pdfId = pdfId;
    this.pdfSize = pdfSize;
    this.sizeName = sizeName;
    this.sizeStr = sizeStr;
    this.pdfOrientation = pdfOrientation;
    this.select = select;
  }

  // Bit 5 of the mask makes select default to false.
  public PDFPreviewPageSizeData(int pdfId, Rectangle pdfSize, String sizeName, String sizeStr, int pdfOrientation,
      boolean select, int mask, DefaultConstructorMarker marker) {
    // 32 is the bit of the sixth argument. Every other argument is passed through unchanged
    // whatever the mask holds.
    this(pdfId, pdfSize, sizeName, sizeStr, pdfOrientation, (mask & 32) != 0 ? false : select);
  }

  public final int getPdfId() {
    return this.pdfId;
  }

  public final int getPdfOrientation() {
    return this.pdfOrientation;
  }

  public final Rectangle getPdfSize() {
    return this.pdfSize;
  }

  public final boolean getSelect() {
    return this.select;
  }

  public final String getSizeName() {
    return this.sizeName;
  }

  public final String getSizeStr() {
    return this.sizeStr;
  }

  public final void setPdfOrientation(int pdfOrientation) {
    this.pdfOrientation = pdfOrientation;
  }

  public final void setSelect(boolean select) {
    this.select = select;
  }
}
