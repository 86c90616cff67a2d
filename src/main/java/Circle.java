import java.awt.Graphics;

/**
 * Filled disk of radius shapeRadius around the click point.
 */
class Circle extends Shape
{
   void draw(Graphics g)
   {
      g.setColor(color);
      g.fillOval(x-shapeRadius, y-shapeRadius, 2*shapeRadius, 2*shapeRadius);
   }
}
