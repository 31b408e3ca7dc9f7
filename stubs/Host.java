// Stands in for the host, the tax-declaration program that loads this form (not part of this
// project): it reads the attributes of a declaration XML's root into dec.Info, calls createPdf
// with that XML and prints what comes back.
// Usage: java -cp "target/classes:target/dependency/*" stubs/Host.java DECL.xml OUT.pdf [ATTACH]

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

import d101g.Pdf_v1;
import dec.Info;

public class Host {

   public static void main(String[] args) throws Exception {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                           .parse(new File(args[0])).getDocumentElement();
      Info info = new Info();
      NamedNodeMap attrs = root.getAttributes();
      for(int i = 0; i < attrs.getLength(); i++)
      {
         info.setValue(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
      }
      for(String name : "luna an rec cif denumire adresa telefon fax mail sumaControl numeDeclar prenumeDeclar functieDeclar version".split(" "))
      {
         Info.class.getField("_" + name).set(info, root.hasAttribute(name) ? root.getAttribute(name) : null);
      }
      String txt = new Pdf_v1().createPdf(info, args[1], args[0], args.length > 2 ? args[2] : null);
      System.out.println(txt.equals("") ? "PDF scris: " + args[1] : txt);
   }

}
