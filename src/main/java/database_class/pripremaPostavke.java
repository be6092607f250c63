/*
 * Holds how many contents each lesson of one program has for each sex, in a Hashtable keyed by the
 * string sat + "_" + spol. A pair that was never set reads as 0. The one-argument getter returns
 * the table itself, not a copy.
 */
package database_class;

import java.util.Hashtable;

/** Postavke programa: broj sadržaja u svakom nastavnom satu, posebno za učenike i učenice. */
public class pripremaPostavke {
  private int pripremaID;
  /** kljuc "sat_spol", vrijednost broj sadrzaja */
  private Hashtable brojSadrzaja = new Hashtable();

  public int getPripremaID() {
    return pripremaID;
  }

  public void setPripremaID(int pripremaID) {
    this.pripremaID = pripremaID;
  }

  public int getBrojSadrzaja(int sat, int spol) {
    // Both methods build the key the same way: sat 3 and spol 2 give "3_2".
    Integer broj = (Integer) brojSadrzaja.get(sat + "_" + spol);
    return broj == null ? 0 : broj.intValue();
  }

  public void setBrojSadrzaja(int sat, int spol, int broj) {
    brojSadrzaja.put(sat + "_" + spol, Integer.valueOf(broj));
  }

  public Hashtable getBrojSadrzaja() {
    return brojSadrzaja;
  }
}
