/*
 * A small calculator with two text fields, buttons for plus, times and clear, and a result label.
 * action checks which button fired. The plus and times buttons read both fields as strings, pass
 * them to a new rechenwerk, and show the returned double in the label. clear empties both fields
 * and resets the label. keyDown does the same for the typed characters + and *.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Event;
import java.awt.Label;
import java.awt.TextField;

public class Rechner extends Applet {
   TextField input1;
   TextField input2;
   Label resultat;
   Button plusButton;
   Button malButton;
   Button clearButton;
   String str1;
   String str2;
   rechenwerk meinRechenwerk;
   double ergebnis;

   public void init() {
       input1 = new TextField(8);
       add(input1);
       input2 = new TextField(8);
       add(input2);
       plusButton = new Button("+");
       add(plusButton);
       malButton = new Button("*");
       add(malButton);
       clearButton = new Button("clear");
       add(clearButton);
       // This text matches the reset value set by the clear button, so the label looks the same at
       // start and after clearing.
       resultat = new Label("0.000000");
       add(resultat);
   }
  
   public boolean action(Event event,Object eventobject) {
       if (event.target == plusButton) {
           str1 = input1.getText();
           str2 = input2.getText();
           meinRechenwerk = new rechenwerk();
           ergebnis = meinRechenwerk.addiere(str1,str2);
           resultat.setText(String.valueOf(ergebnis));
           return true;
   }

   if (event.target == malButton) {
       str1 = input1.getText();
       str2 = input2.getText();
       meinRechenwerk = new rechenwerk();
       ergebnis = meinRechenwerk.multipliziere(str1,str2);
       resultat.setText(String.valueOf(ergebnis));
       return true;
   }

   if (event.target == clearButton) {
       input1.setText("");
       input2.setText("");
       resultat.setText("0.000000");
       return true;
   }
   // Any other action event is also reported as handled.
   return true;
   }

   // Tastatursteuerung
   public boolean keyDown(Event event,int code) {

       // code is the character of the key, so this compares it with the plus sign.
       if (code == '+') {
           str1 = input1.getText();
           str2 = input2.getText();
           meinRechenwerk = new rechenwerk();
           ergebnis = meinRechenwerk.addiere(str1,str2);
           resultat.setText(String.valueOf(ergebnis));
           return true;
       }
       if (code == '*') {
           str1 = input1.getText();
           str2 = input2.getText();
           meinRechenwerk = new rechenwerk();
           ergebnis = meinRechenwerk.multipliziere(str1,str2);
           resultat.setText(String.valueOf(ergebnis));
           return true;
       }
       // Other keys return false, leaving them unhandled here.
       return false;
   }
}
