/*
 * Programme-opening dialog for building plans. Its choice adds the selected programmes to
 * velbetroGlavni's list, makes the chosen one current and shows its global plan.
 */
package velbetro;

import database_class.priprema;
import java.awt.Frame;
import java.util.Vector;

/** Otvaranje programa za izradu. */
public class otvaranjePlana extends pregledOtvaranjePrograma {

  public otvaranjePlana(Frame frame) {
    super(frame);
    setTitle("Otvaranje programa");
  }

  /** Odabrani programi ulaze u popis za izradu, a prvom odabranom otvara se globalni plan. */
  void odaberi(Vector vec, priprema data) {
    plan.dodajNatjecanjeVector(vec);
    plan.dodajNatjecanje(data);
    // The programme is made current before otvoriPlanGL, which opens the global plan of that
    // current programme.
    plan.setGlPriprema(data);
    plan.otvoriPlanGL();
  }
}
