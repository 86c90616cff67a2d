/**
 * Parses two numeric strings into d1 and d2 via konvertiere, then returns their sum or product.
 */
class rechenwerk {
	double d1,d2;
	String str1,str2;
	Double D1,D2;

	void rechenwerk() {
		
	}

	void konvertiere() {
		D1=Double.valueOf(str1);D2=Double.valueOf(str2);d1=D1.doubleValue();d2=D2.doubleValue();
	}
	double addiere(String x,String y)	{
		str1=x;str2=y;konvertiere();return d1+d2;
	}
	double multipliziere(String x,String y){
		str1=x;str2=y;konvertiere();return d1*d2;
	}
}
