/*
 * Lets the user pick a shape and a color from two Choice menus. Each mouse release creates a
 * Circle or Square at the click point with the chosen color, appends it to drawnShapes and
 * repaints. paint redraws the whole list in order, so later shapes are drawn over earlier ones.
 */
import java.applet.Applet;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.util.Vector;

public class SimpleDraw extends Applet {
   Vector drawnShapes;
   Choice shapeChoice, colorChoice;

   public void init() {
           drawnShapes = new Vector();
           shapeChoice = new Choice();
           shapeChoice.addItem("Circle");
           shapeChoice.addItem("Square");
           add(shapeChoice);
           colorChoice = new Choice();
           colorChoice.addItem("Red");
           colorChoice.addItem("Green");
           colorChoice.addItem("Blue");
           add(colorChoice);
   }

   public void paint(Graphics g) {
           Shape s;           
           int numShapes = drawnShapes.size();   
           for (int i = 0; i < numShapes; i++) {
                   s = (Shape ) drawnShapes.elementAt(i);
                   s.draw(g);
           }
   }

   public boolean mouseUp(Event e,int x,int y) {
           Shape s;
           String shapeString = shapeChoice.getSelectedItem();
           String colorString = colorChoice.getSelectedItem();
           if (shapeString.equals("Circle")) {
                   s = new Circle();
           }     else {
                   s = new Square();
           }
           if (colorString.equals("Red")) {
                   s.color = Color.red;
           }  else if (colorString.equals("Green")) {
                   s.color = Color.green;
           } else {
                   s.color = Color.blue;
           }
           s.x = x;
           s.y = y;
           drawnShapes.addElement(s);
           repaint();
           return true;
   }
}
