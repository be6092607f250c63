package velbetro;

/** Otvara globalni plan odabranog programa. */
public class globalOpen {
  public globalOpen(velbetroGlavni plan) {
    plan.go_Button5();
  }
}
