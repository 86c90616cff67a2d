import java.awt.Choice;

/**
 * Orte mit Breite (Nord positiv) und Laenge (Ost positiv) und die Zeitzonen-Eintraege fuer Sonne1.
 */
class location {
	String orte[]={"Berlin","Hamburg","Muenchen","Koeln","_________","London","New York","Tokio","Sydney"};
	double breite[]={52.51,53.55,48.14,50.94,0,51.51,40.71,35.68,-33.87};
	double laenge[]={13.4,10.0,11.58,6.96,0,-0.13,-74.01,139.69,151.21};

	void locMenu(Choice c) {
		for (int i=0;i<orte.length;i++) c.addItem(orte[i]);
	}
	void timeMenu(Choice c) {
		for (int i=-12;i<=12;i++) c.addItem(i+" h");
	}
	// welche 1 gibt die Breite, 2 die Laenge
	double getLatLong(String ort,int welche) {
		for (int i=0;i<orte.length;i++)
			if (orte[i].equals(ort)) {if (welche==1) return breite[i]; else return laenge[i];}
		return 0;
	}
	int getTimeZone(String eintrag) {
		return Integer.parseInt(eintrag.substring(0,eintrag.indexOf(" ")));
	}
}
