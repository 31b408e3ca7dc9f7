/*
 * Tests that createPdf writes the declaration form and reports failures as text. The first test
 * fills an Info, writes a PDF with the XML and one extra file attached, then reads it back to
 * check pages, field values, printed amounts and embedded file names. The second test feeds three
 * bad inputs and expects each to return an error string with its own prefix, not an exception.
 */
package d101g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNameTree;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import dec.Info;

public class Pdf_v1Test {

   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * The amounts differ from each other, so each one can be found in the extracted text of the
    * page expected to print it.
    */
   private Info info() {
      Info info = new Info();
      info._luna = "12";
      info._an = "2025";
      info._rec = "1";
      info._cif = "12345678";
      info._denumire = "GRUP TEST SRL";
      info._version = "2";
      info.setValue("d_anulare", "0");
      info.setValue("P01", "250000");
      info.setValue("P04", "35200");
      info.setValue("P16", "4711");
      return info;
   }

   private String xml() throws Exception {
      File xml = tmp.newFile("d101g.xml");
      // The content matters only as a file to attach; the attachment check looks for its name.
      Files.writeString(xml.toPath(), "<declaratie101G cif=\"12345678\"/>");
      return xml.getPath();
   }

   @Test
   public void writesTheFormWithItsFieldsAmountsAndAttachments() throws Exception {
      String pdf = tmp.getRoot() + "/d101g.pdf";
      File att = tmp.newFile("anexa.txt");

      assertEquals("", new Pdf_v1().createPdf(info(), pdf, xml(), att.getPath()));

      PdfReader reader = new PdfReader(pdf);
      assertEquals(4, reader.getNumberOfPages());
      AcroFields fields = reader.getAcroFields();
      assertEquals("12345678", fields.getField("cif"));
      assertEquals("GRUP TEST SRL", fields.getField("denumire"));
      assertEquals("2025", fields.getField("an_r"));
      // A _rec of "1" is expected to show as "X", and d_anulare "0" as a single space.
      assertEquals("X", fields.getField("d_rec"));
      assertEquals(" ", fields.getField("d_anulare"));
      assertEquals("D101G_2", fields.getField("universalCode"));

      PdfTextExtractor text = new PdfTextExtractor(reader);
      String page1 = text.getTextFromPage(1);
      assertTrue(page1.contains("COD DE INREGISTRARE FISCALA"));
      assertTrue(page1.contains("250000"));
      assertTrue(page1.contains("35200"));
      assertTrue(text.getTextFromPage(3).contains("4711"));

      PdfDictionary names = reader.getCatalog().getAsDict(PdfName.NAMES);
      List<String> files = new ArrayList<String>();
      // Each value in the catalog's embedded files tree is a file specification whose F entry
      // holds the name given at attach time, the file's own name without its folder.
      for(PdfObject spec : PdfNameTree.readTree(names.getAsDict(PdfName.EMBEDDEDFILES)).values())
      {
         files.add(((PdfDictionary)PdfReader.getPdfObject(spec)).getAsString(PdfName.F).toUnicodeString());
      }
      assertTrue(files.contains("d101g.xml"));
      assertTrue(files.contains("anexa.txt"));
   }

   @Test
   public void returnsTheErrorTextsInsteadOfThrowing() throws Exception {
      String xml = xml();
      String pdf = tmp.getRoot() + "/d101g.pdf";

      // The missing folder makes the FileOutputStream in createDoc fail.
      String noFolder = new Pdf_v1().createPdf(info(), tmp.getRoot() + "/lipsa/d101g.pdf", xml, null);
      assertTrue(noFolder, noFolder.startsWith("eroare creare PDF: java.io.FileNotFoundException"));

      Info noRec = info();
      noRec._rec = null;
      String rec = new Pdf_v1().createPdf(noRec, pdf, xml, null);
      assertTrue(rec, rec.startsWith("eroare scriere PDF: java.lang.NullPointerException"));

      // The missing XML fails in finalizeDoc, while the empty attFile is skipped.
      String noXml = new Pdf_v1().createPdf(info(), pdf, tmp.getRoot() + "/lipsa.xml", "");
      assertTrue(noXml, noXml.startsWith("eroare finalizare PDF: java.io.IOException"));
   }

}
