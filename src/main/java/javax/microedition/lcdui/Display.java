package javax.microedition.lcdui;

// Only the type of Main.dis.
public class Display {
}
