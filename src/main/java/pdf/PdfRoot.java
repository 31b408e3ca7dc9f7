package pdf;

import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseField;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

/**
 * The base of the forms: it opens the PDF, draws paragraphs and fillable fields at PDF points
 * (measured from the bottom left of the page) and closes the PDF with the declaration attached.
 * Positions are given as {x, y, width, height, flags}; a missing or null entry takes defX, the
 * cursor defY, defW, defH and 0. The flags 1, 2, 4 and 8 draw the border at top, bottom, left and
 * right, 128 draws the text bold and 1024 hides a field.
 */
public abstract class PdfRoot {

   private static final int BOLD   = 128;
   private static final int HIDDEN = 1024;

   protected double defX, defY, defH, defW;
   protected float  defFontS;

   private String pdfFile, xmlFile, attFile;
   private Document doc;
   private PdfWriter writer;
   private BaseFont font, fontBold;

   protected void setParams(String pdfFile, String xmlFile, String attFile) {
      this.pdfFile = pdfFile;
      this.xmlFile = xmlFile;
      this.attFile = attFile;
   }

   /**
    * Opens an A4 document, portrait or landscape, writing to pdfFile. Returns "" when it is open,
    * otherwise the error text.
    */
   protected String createDoc(boolean portrait) {
      try {
         doc = new Document(portrait ? PageSize.A4 : PageSize.A4.rotate());
         writer = PdfWriter.getInstance(doc, new FileOutputStream(pdfFile));
         doc.open();
         // CP1250 lets the text use the Central European letters of that code page. The fonts are
         // not embedded, so the viewer supplies Helvetica.
         font     = BaseFont.createFont(BaseFont.HELVETICA,      BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
         fontBold = BaseFont.createFont(BaseFont.HELVETICA_BOLD, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
      }
      catch(Throwable e)
      {
         // Any failure, even after the writer is made, comes back as text instead of an exception.
         return "eroare creare PDF: " + e.toString();
      }
      return "";
   }

   /**
    * Draws text on one line in its box, with the borders that the flags ask for. A null text draws
    * only the box. Returns the row y used.
    */
   protected double drawParag(String text, Object[] p) {
      Rectangle box = place(p);
      // Empty text, like null, draws only the box.
      if(text != null && !text.equals(""))
      {
         PdfContentByte cb = writer.getDirectContent();
         cb.beginText();
         cb.setFontAndSize((flags(p) & BOLD) != 0 ? fontBold : font, defFontS);
         // The baseline sits at the box's bottom plus half of what the height leaves over 0.7 of
         // the font size, and 2 points in from the left. For a box height of 14 and size 10, that
         // is 3.5 above the bottom.
         cb.showTextAligned(PdfContentByte.ALIGN_LEFT, text, box.getLeft() + 2,
                            box.getBottom() + (box.getHeight() - defFontS * 0.7f) / 2, 0);
         cb.endText();
      }
      return box.getTop();
   }

   /**
    * Adds a fillable text field named name holding value, with the borders that the flags ask for.
    * Returns the row y used.
    */
   protected double drawField(String name, String value, Object[] p) throws Exception {
      Rectangle box = place(p);
      TextField field = new TextField(writer, box, name);
      field.setText(value);
      field.setFont(font);
      field.setFontSize(defFontS);
      if((flags(p) & HIDDEN) != 0)
      {
         field.setVisibility(BaseField.HIDDEN);
      }
      writer.addAnnotation(field.getTextField());
      return box.getTop();
   }

   /**
    * Starts a new page with the cursor at its top less margin.
    */
   protected void newPage(int margin) {
      doc.newPage();
      // On portrait A4, which is 842 points high, a margin of 40 puts the cursor at 802.
      defY = doc.getPageSize().getHeight() - margin;
   }

   /**
    * Attaches the xmlFile, and the attFile when one is given, then closes the document. Returns ""
    * when the PDF is written, otherwise the error text.
    */
   protected String finalizeDoc() {
      try {
         // The attachments must be added before close, because the document is written out on
         // close.
         attach(xmlFile);
         if(attFile != null && !attFile.equals(""))
         {
            attach(attFile);
         }
         doc.close();
      }
      catch(Throwable e)
      {
         return "eroare finalizare PDF: " + e.toString();
      }
      return "";
   }

   private void attach(String file) throws Exception {
      String name = new File(file).getName();
      writer.addFileAttachment(name, null, file, name);
   }

   // The box of an item: at the row y when one is given, else at the cursor, which then moves down
   // by the box's height. Its border is drawn as the flags ask.
   private Rectangle place(Object[] p) {
      double x = num(p, 0, defX),
             w = num(p, 2, defW),
             h = num(p, 3, defH),
             y = num(p, 1, defY);
      // Only a missing y moves the cursor. The box still uses the old cursor, read above, so it
      // spans defY-h to defY.
      if(p.length < 2 || p[1] == null)
      {
         defY -= h;
      }
      Rectangle box = new Rectangle((float)x, (float)(y - h), (float)(x + w), (float)y);
      // The mask keeps only bits 1, 2, 4 and 8, so BOLD and HIDDEN never reach the border. With
      // flags 0, no border shows.
      box.setBorder(flags(p) & Rectangle.BOX);
      box.setBorderWidth(0.5f);
      writer.getDirectContent().rectangle(box);
      return box;
   }

   private static int flags(Object[] p) {
      return (int)num(p, 4, 0);
   }

   private static double num(Object[] p, int i, double def) {
      // p must not be null, and any entry that is present must be a Number, or this throws.
      return p.length > i && p[i] != null ? ((Number)p[i]).doubleValue() : def;
   }

}
