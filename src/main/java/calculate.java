/**
 * Parses two numeric strings into doubles through shared fields and returns their sum.
 */
class calculate {
	double d1,d2;
	String s1,s2;
	Double D1,D2;

	void calculate() {
		
	}

	void convert() {
		D1=Double.valueOf(s1);D2=Double.valueOf(s2);d1=D1.doubleValue();d2=D2.doubleValue();
	}
	double addition(String x,String y)	{
		s1=x;s2=y;convert();return d1+d2;
	}
}
