/*
 * Base for drawable shapes with a color, a position and a shared radius.
 */
import java.awt.Color;
import java.awt.Graphics;

abstract class Shape
{
   public static final int shapeRadius = 20;

   Color color;
   int x,y;

   abstract void draw(Graphics g);
}
