package velbetro;

import javax.swing.JPanel;
import sportmanager.SM_Frame;

/** Panel koji drži samo vezu na prozor i glavni panel. */
public class operativniPlanPregled extends JPanel {
  public SM_Frame frame;
  public velbetroGlavni plan;
}
