package velbetro;

import database_class.ishodiPlan;
import database_class.priprema;
import javax.swing.JLabel;
import javax.swing.JPanel;
import sportmanager.SM_Frame;

/** Pregled cilja i ishoda programa. */
public class pregledIshodiPlan extends JPanel {
  public SM_Frame frame;
  public priprema glPriprema;
  public JLabel jLabel8 = new JLabel();
  velbetroGlavni plan;
  ishodiPlan ishodiPlanGL = new ishodiPlan();

  public void setVelbetroGlavni(velbetroGlavni plan) {
    this.plan = plan;
  }

  public void prikazPodataka_Baza(priprema data) {
    glPriprema = data;
  }

  public ishodiPlan getIshodiPlanGL() {
    return ishodiPlanGL;
  }
}
