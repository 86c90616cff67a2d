/*
 * Shows where the sun stands for a chosen city at the current moment, as a dot over a background
 * image named by the Bild parameter. The time and city menus only set fields (locOffset, latitude,
 * longitude) and request a repaint. Each paint re-reads the clock, computes declination, hour
 * angle, height and azimuth in that order, then maps height and azimuth to pixels. computeHeight
 * and computeAzimut read the fields dec, GHA, latitude, longitude and hoehe rather than
 * parameters, so those must be set before the calls.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Rectangle;
import java.util.Date;

// APPLET Sonne1



public class Sonne1 extends Applet{ 
    Date dat;
    int year,month,date,hours,minutes,seconds;
	Image bild;
	Graphics g;
	public double latitude, longitude;
	double GHA, dec, hoehe, azimut;
	Button button;

	public location loc;
	public location time;
	public Choice locChoice, timeChoice;
	public String locString, timeString;
	public int 	locOffset;
	int browserOffset;
	

	/**
	 * Approximates declination as a sine with a period of 31556952 s (365.2425 days) and an
	 * amplitude of 23.44 deg, zero at the March reference instant; a quarter period later it
	 * reaches +23.44. Both Date.UTC calls take year since 1900 and month from 0, so 2 is March.
	 */
	public double computeDec() {
		double secs1 = Date.UTC(year,2,20,19,55,0);
		double secs =  Date.UTC(year,month,date,hours,minutes,seconds);
		double delta = (secs - secs1) / 1000.0; // seconds
		double declin = 23.43929111 * Math.sin(6.28318530717958*delta / 31556952); // approx. seconds/year
		return declin;
		}
    /**
     * The Graphics g kept here belongs to an offscreen image and is used only by action for
     * clipRect; painting uses the parameter g passed to paint.
     */
    public void init(){
		String bildname = getParameter("Bild");
		bild=getImage(getDocumentBase(),bildname);
		dat = new Date();//current time of browser
		Rectangle r = bounds(); 
		Image picture = createImage(r.width,r.height); // erzeugen eines imaginaeren Bildes mit createImage
		g = picture.getGraphics();
		// Blocks until the background image has loaded; an interrupted wait is ignored and init
		// carries on.
		MediaTracker tracker = new MediaTracker(this); // erwartet bis das Bild geladen ist
		tracker.addImage(bild,0);
		try{tracker.waitForID(0);}
		catch (Exception e){}
		Panel panel = new Panel();
		add ("Buttons", panel);
		add ("Choice", panel);
		//time dialog time:
		time=new location();
		timeChoice = new Choice();
		time.timeMenu(timeChoice);
		panel.add(timeChoice);
		button		= new Button();
		button.setLabel("update time");
		panel.add(button);
		//location dialog anfang
		loc=new location();
		locChoice = new Choice();
		loc.locMenu(locChoice);
		panel.add(locChoice);
		locString="Berlin";
		latitude=52.51; 		longitude=13.4; 
		//default
		dat = new Date(); 
		// getTimezoneOffset gives minutes to add to local time to reach UTC (Berlin in winter
		// gives -60), and integer division drops part hours, so -330 becomes -5.
		browserOffset = dat.getTimezoneOffset(); // need not be full hours
		browserOffset /= 60;
		locOffset=browserOffset;
		timeString=browserOffset+" h";
		timeChoice.select(timeString);
		//location dialog ende
		resize(size().width, size().height);
	}

	/**
	 * Returns atan(-cos(longitude)/tan(dec)) in whole degrees, within -90..90; for dec 23.44 and
	 * longitude 0 this is atan(-2.307) = -66.56, rounded to -67, and dec 0 divides by zero and
	 * yields -90 or 90.
	 */
	public int computeLat(int longitude, double dec)
	{
		double K = 0.017453292519943278;
		double tan = -Math.cos(longitude*K) / Math.tan(dec*K);
		double itan = Math.atan(tan); // arc tan theta -90 .. 90 entspr. -pi/2 .. +pi/2
			   itan /= K;
		return (int)Math.round(itan);
	}

	/**
	 * Spherical altitude formula; with dec 0, latitude 52.51 and GHA+longitude 0 it gives
	 * asin(0.6087) = 37.49 deg.
	 */
	public double computeHeight()
    {
		double K = 0.017453292519943278;
		double sinHeight = 
			Math.sin(dec*K) * Math.sin(latitude*K) + // deklination, latitude
			Math.cos(dec*K) * Math.cos(K*latitude) * Math.cos(K*(GHA+longitude));
        double height = 
			Math.asin(sinHeight);
			height/= K;
		return height;	}

		public double computeAzimut()
		{
			double K = 0.017453292519943278;
			// Divides by cos(hoehe), so a height of exactly 90 deg has no defined azimuth, and a
			// rounded value just outside -1..1 makes asin return NaN.
			double cosAz = 
			(Math.sin(dec*K)-Math.sin(latitude*K)*Math.sin(hoehe*K)) / (Math.cos(hoehe*K)*Math.cos(K*latitude));
			// 90 deg minus asin equals acos, so Az lies in 0..180 before the quarter check.
			double Az=1.570796326794895-(Math.asin(cosAz));
				Az /= K; // z = 90 - y
			// check für korrektes viertel
			if (Math.sin(K*(GHA+longitude))<0) ; // ostwaerts = 180 grad
			if (Math.sin(K*(GHA+longitude))>0) 		Az=360-Az; // westwaerts  = 0 grad
			return Az;
		}

		public double computeRiseSet()
		{
			double K = 0.017453292519943278;
			// With dec 0, cosLHA is 0, LHA is 90, and for longitude 13.4 the result is 76.6; where
			// |cosLHA| exceeds 1 the sun neither rises nor sets and asin returns NaN.
			double cosLHA=
				-Math.tan(dec*K) * Math.tan(latitude*K);
			double LHA=1.570796326794895-(Math.asin(cosLHA));
			LHA/= K; 
			double rsGHA = LHA - longitude;
			return rsGHA;
		}


	public void paint(Graphics g){
		// top-of-circle at top + initialisieren
		int y90=64;
		int y0=276; // y0 entspr. hoehe = 0
		int xS=300; // xS entspr. azimut = 180
		int xLL = 3*10;
		int xL = 3*10;
		int xOben=40;
		int unten=370;
		int left=500;
		int Radius=6;
		String s="";
		g.drawImage(bild,xL,xOben,this); // L= links; oberes bild
		g.drawString("time zone offset : ",xL+10,xOben-15);
		dat = new Date();
		String str = dat.toString();
		g.drawString(str,20,unten+5);
		date=dat.getDate();
		year=dat.getYear();
		month=dat.getMonth();
		hours=dat.getHours();
		minutes=dat.getMinutes();
		seconds=dat.getSeconds();
		dec=computeDec();
		computeRiseSet();
		str=String.valueOf(dec);
		for (int n=0;n<4;n++) s=s+str.charAt(n); // first 4 characters of the declination
		g.drawString("(browser's time zone offset is "+browserOffset+" h)",100,unten+20);
	
		timeString=locOffset+" h";
		// Adds the chosen offset to the browser's local hour and wraps once into 0..23, e.g. 23 +
		// 2 = 25 becomes 1.
		hours=dat.getHours()+locOffset;
		if (hours<0) hours+=24;
		if (hours>=24) hours-=24;
		if (minutes>9) str=":"; else str=":0";
		str=hours+str+minutes;
		if (seconds>9) str=str+":"; else str=str+":0"; str=str+seconds;
		g.drawString(str+" GMT",20,unten+20);

		g.setColor(Color.red);
		g.drawString(locString,300,unten);			
		g.setColor(Color.black);
		g.drawString("Declin. "+s+" deg.",300,unten+20);			

		g.drawString("Lat. = "+latitude+" N",left-100,unten);
			if (longitude>0) g.drawString("Long.= "+longitude+" E",left-100,unten+20);
			else g.drawString("Long.= "+String.valueOf(-longitude)+" W",left-100,unten+20);

		// Hour Angle
		double T = hours + minutes/60. + seconds /3600.;
		// Converts the hour to degrees from noon at 15 deg per hour, so 18:00 gives 90 and 06:00
		// gives -90.
		T = (T-12)*360/24;
		GHA=T;
 
		hoehe	= computeHeight();
		long hLong= Math.round(hoehe);
		int h= (int)hLong;
		g.drawString("Height  = "+h+" deg.",left,unten);			
// hoch
		double hBild= hoehe *(y0-y90)/90; 
					hLong= Math.round(hBild);
					h= (int)hLong;

		azimut	= computeAzimut();
		long azLong = Math.round(azimut);
		int azInt= (int)azLong;
		g.drawString("Azimuth = "+azInt+" deg.",left,unten+20);
// lang
		double xx=(180-azimut)*(xS-xLL)/180;
		xx= xS-xx;
		long xLong= Math.round(xx);
		int xInt= (int)xLong;
		g.setColor(Color.yellow); 
		g.fillOval((xInt-Radius),(y0-h)-Radius,2*Radius,2*Radius); 
		g.setColor(Color.red);
		g.drawOval(xInt-Radius-1,(y0-h)-(Radius+1),2*Radius+2,2*Radius+2); 
		g.setColor(Color.black);
    }// end of paint

    public boolean action(Event event, Object arg){
		if(event.target == locChoice)
		{
		// The underscore item is a separator; choosing it restores the previous city instead of
		// looking it up.
		if(locChoice.getSelectedItem().equals("_________"))	
			{
			locChoice.select(locString);
			g.clipRect(0, 0, size().width, size().height);
			repaint();
			return true;
			}
		else	{
			locString=locChoice.getSelectedItem();
			latitude  = loc.getLatLong(locString,1);
			longitude = loc.getLatLong(locString,2);
			}
		}
		if(event.target == timeChoice)
		{
		timeString = timeChoice.getSelectedItem();
			// The offset is read through loc, not through the time object that built the time
			// menu.
			locOffset=loc.getTimeZone(timeString); // aus location.java
			timeChoice.select(timeString);
			}
		
		g.clipRect(0, 0, size().width, size().height);
		 repaint();
		return true;
	}
} // end of Sonne1
