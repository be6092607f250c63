package database;

/** Tip polja message1 glavnog panela. */
public class message {
}
