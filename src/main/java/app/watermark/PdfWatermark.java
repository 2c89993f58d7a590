/*
 * Draws a repeated diagonal text watermark on each PDF page as iText finishes it. The constructor
 * reads the text, size, color and alpha from WaterMarkData and builds the font once. onEndPage
 * then tiles that text across the page; the other page events are left empty.
 */
package app.watermark;

import android.graphics.Color;
import android.graphics.Paint;

import cn.mitera.qnscanner.data.response.WaterMarkData;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEvent;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.IOException;

/**
 * Page event that draws a diagonal text watermark.
 */
public class PdfWatermark implements PdfPageEvent {
    public String text;
    public int size;
    public int alpha;
    public int color;
    public BaseFont baseFont;
    public Font font;


    public PdfWatermark(int color, WaterMarkData data) {
        try {
            /**加载中文字体, 不使用的化,无法显示中文*/
            baseFont = BaseFont.createFont("assets/WeiRuanYaHei-1.ttf",
                    "Identity-H", false);
        } catch (DocumentException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        alpha=120;
        //水印文字
        text = data.getWaterStr();
        // The stored size is doubled, so for example 12 becomes 24 points.
        size = data.getWaterSize() * 2;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        this.color = Color.parseColor(data.getColorStr());
        alpha = data.getWaterAlpha();
        // The masks take red, green and blue from the ARGB int, so #FF8000 gives 255, 128 and 0;
        // the alpha from the data replaces the color's own alpha.
        this.font = new Font(baseFont, size, 0, new BaseColor(((this.color & 0xff0000) >> 16), ((this.color & 0xff00) >> 8), (this.color & 0xff), alpha));

    }

    /**
     * Only onEndPage draws anything. The other page events do nothing.
     */
    @Override
    public void onChapter(PdfWriter writer, Document document, float paragraphPosition, Paragraph paragraph) {
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        float maxWidth = document.getPageSize().getWidth();
        float maxHeight = document.getPageSize().getHeight();
        // max is the page diagonal. An A4 page of 595 by 842 gives 1031, so rows sit every 103
        // points from 103 to 1030, which makes ten rows.
        int max = (int) Math.sqrt(maxHeight * maxHeight + maxWidth * maxWidth);

        Paint paint = new Paint();
        paint.setTextSize(size * 1.0f);
        // The width is measured with an Android Paint at the same size, not with the PDF font, and
        // it sets the horizontal step.
        float textWidth = paint.measureText(text);

        int count = 0;//行数
        for (int i = max / 10; i <= max; i = i + max / 10) {
            // every other row starts one text width further right
            for (float j = -maxWidth + count % 2 * textWidth; j < maxWidth; j = j + textWidth * 2) {//横向循环
                // Alignment 1 centers each copy on (j, i) and turns it 45 degrees. With textWidth
                // 100 on a page 595 wide, even rows get copies at -595, -395 and so on up to 405.
                ColumnText.showTextAligned(writer.getDirectContent(), 1, new Phrase(Float.NaN, text, font), j, i, 45.0F);
            }
            count++;
        }
    }


    @Override
    public void onGenericTag(PdfWriter writer, Document document, Rectangle element, String text) {
    }


    @Override
    public void onSection(PdfWriter writer, Document document, float paragraphPosition, int depth, Paragraph paragraph) {
    }


    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {
    }


    @Override
    public void onChapterEnd(PdfWriter writer, Document document, float paragraphPosition) {
    }


    @Override
    public void onParagraph(PdfWriter writer, Document document, float paragraphPosition) {
    }


    @Override
    public void onParagraphEnd(PdfWriter writer, Document document, float paragraphPosition) {
    }


    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {
    }


    @Override
    public void onSectionEnd(PdfWriter writer, Document document, float paragraphPosition) {
    }


}
