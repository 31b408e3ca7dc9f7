package dec;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of one declaration, as the host reads them from its XML. The named fields are read
 * directly by the form; every other value is kept under its name for getValue.
 */
public class Info {

   /**
    * These fields are kept apart from values, so getValue never returns them; a form needing one
    * reads the field itself.
    */
   public String _luna, _an, _rec, _cif, _denumire, _adresa, _telefon, _fax, _mail,
                 _sumaControl, _numeDeclar, _prenumeDeclar, _functieDeclar, _version;

   private Map<String, String> values = new HashMap<String, String>();

   /**
    * The value kept under name, or null when the declaration has none.
    */
   public String getValue(String name) {
      return values.get(name);
   }

   public void setValue(String name, String value) {
      values.put(name, value);
   }

}
