/*
 * Describes where each field sits in a fixed-position text record, from terminal through extra, as
 * a Parameter holding an index, a 1-based start position and a length. It serializes to a fixed
 * 64-byte block: one 4-byte entry per defined parameter, padded out to 16 slots so copyTo and set
 * always cover the same size. From the same entries it builds a date-format pattern and the number
 * of characters a record needs. Subclasses may supply field names through getName.
 */
package axs.util;

import axs.util.collection.hashcode.builder.HashCodeBuilder;

public abstract class ParsingSettings extends ExternalizableDbType {
  public static final int PAR_TERMINAL=0;
  public static final int PAR_TYPE=1;
  public static final int PAR_BADGE=2;
  public static final int PAR_YEAR=3;
  public static final int PAR_MONTH=4;
  public static final int PAR_DAY=5;
  public static final int PAR_HOUR=6;
  public static final int PAR_MINUTES=7;
  public static final int PAR_SECONDS=8;
  public static final int PAR_VERSUS=9; 
  public static final int PAR_REASON=10;
  public static final int PAR_EDITION=11;
  public static final int PAR_EXTRA=12;
  /**
   * These alias the badge and versus slots, so getEvent/setEvent act on the same Parameter as
   * getBadge/setBadge, and getEvCode/setEvCode on the same one as getVersus/setVersus.
   */
  public static final int PAR_EVENT=PAR_BADGE;
  public static final int PAR_EV_CODE=PAR_VERSUS;
  

  /**
   * One length range per parameter index, in PAR_ order. setLen rejects lengths outside it, and
   * the array length fixes PARAMETERS at 13.
   */
  private static final Limits[] COMMON_LIMITS={
    new Limits("Terminal",0,4),
    new Limits("Type",0,4),
    new Limits("Badge",1,16),
    new Limits("Year",2,4),
    new Limits("Month",2,2),
    new Limits("Day",2,2),
    new Limits("Hour",2,2),
    new Limits("Minutes",2,2),
    new Limits("Seconds",0,2),
    new Limits("Versus",0,2),
    new Limits("Reason",0,2),
    new Limits("Edition",0,2),
    new Limits("Extra",0,99)    
  };
  
  public static final int PARAMETERS=COMMON_LIMITS.length;
  private static final int MAX_PARAMETERS=16;  
  /**
   * 16 slots of 4 bytes give 64 bytes, no matter how many parameters are defined.
   */
  public static final int SIZE=MAX_PARAMETERS*Parameter.SIZE;
  public static final int PAR_MIN=0;
  public static final int PAR_MAX=PARAMETERS-1;
  public static final int POS_MIN=1;
  public static final int POS_MAX=99;
  private final Parameter parameters[];

    
  /**
   * Default layout places the fields one after another; for example, badge starts at 3 with length
   * 6, ending at 8, so year starts at 9. Type, edition and extra get length 0.
   */
  public ParsingSettings()  {
  	parameters=new Parameter[PARAMETERS];
    parameters[PAR_TERMINAL]=new Parameter(PAR_TERMINAL,1,2);
    parameters[PAR_TYPE]=new Parameter(PAR_TYPE,2,0);
    parameters[PAR_BADGE]=new Parameter(PAR_BADGE,3,6);
    parameters[PAR_YEAR]=new Parameter(PAR_YEAR,9,2);
    parameters[PAR_MONTH]=new Parameter(PAR_MONTH,11,2);
    parameters[PAR_DAY]=new Parameter(PAR_DAY,13,2);
    parameters[PAR_HOUR]=new Parameter(PAR_HOUR,15,2);
    parameters[PAR_MINUTES]=new Parameter(PAR_MINUTES,17,2);
    parameters[PAR_SECONDS]=new Parameter(PAR_SECONDS,19,2);
    parameters[PAR_VERSUS]=new Parameter(PAR_VERSUS,21,2);
    parameters[PAR_REASON]=new Parameter(PAR_REASON,23,2);
    parameters[PAR_EDITION]=new Parameter(PAR_EDITION,25,0);
    parameters[PAR_EXTRA]=new Parameter(PAR_EXTRA,27,0);
  }

  public final void copyTo(ByteStore b) {
	   // A null slot still advances 4 bytes so later entries keep their offsets.
	   for(int i=0;i<parameters.length;i++)
		   if(parameters[i]==null)
				  b.move(Parameter.SIZE);			   
		  else
			   parameters[i].copyTo(b);
  	// Pads the 3 unused slots (12 bytes) so the output is always SIZE bytes.
  	b.move(Parameter.SIZE*(MAX_PARAMETERS-parameters.length));
  }
	
  public final void set(ByteStore b)  {
  	for(int i=0;i<parameters.length;i++)
			  if(parameters[i]!=null)
				  parameters[i].set(b);			   
  	// Skips the same padding that copyTo writes, keeping the reader aligned with the writer.
  	b.move(Parameter.SIZE*(MAX_PARAMETERS-parameters.length));
  } 

  public final int getSize(){return SIZE;}
  
  /**
   * Returns null by default, so toString falls back to the Limits names; subclasses can override
   * it.
   */
  public String getName(int index){ 
  	return null;
	}

  public String toString(){
  	return toString(null);  	
  }
  
  public final String toString(boolean[] params){
	  StringBuilder bu=new StringBuilder(320);
	  bu.append('{');
	  // Terminal is always printed, even when empty; other entries appear only when selected and
	  // not empty.
	  bu.append(parameters[PAR_TERMINAL].toString());
	  for(int i=PAR_TYPE;i<parameters.length;i++)
	  		if((params==null || params.length<=i || params[i]) && !Parameter.isEmpty(parameters[i])){
	  			bu.append(',');
	  			bu.append(parameters[i].toString(getName(i)));
	  		}
		bu.append('}');
	  return bu.toString();
  }
  
  public final String getFormat(){
    // The pattern concatenates year, month, day, hour, minutes and seconds in that order, each
    // built from its Parameter's len and its pattern letter.
    String yearFmt=TextUtils.getString("",getYear().len,getYear().len,'y');
    String monthFmt=TextUtils.getString("",getMonth().len,getMonth().len,'M');
    String dayFmt=TextUtils.getString("",getDay().len,getDay().len,'d');
    String hourFmt=TextUtils.getString("",getHour().len,getHour().len,'H');
    String minutesFmt=TextUtils.getString("",getMinutes().len,getMinutes().len,'m');
    String secondsFmt=TextUtils.getString("",getSeconds().len,getSeconds().len,'s');
    return yearFmt+monthFmt+dayFmt+hourFmt+minutesFmt+secondsFmt;	
  }
  
  public int getParsableLength(){ return getParsableLength(null);}
  
  /**
   * Returns the last 1-based position used, the largest pos+len-1 over included non-empty fields
   * with len>0. With the defaults, reason at 23 with length 2 gives 24; edition and extra have
   * length 0 and are ignored.
   */
  protected final int getParsableLength(boolean[] params){
  	int max=0;
  	for(int i=PAR_MIN;i<parameters.length;i++)
			  if((params==null || params.length<=i || params[i]) && !Parameter.isEmpty(parameters[i]) && parameters[i].len>0)
  	          max=Math.max(max,parameters[i].pos+parameters[i].len-1);
  	return max;
  }
  
  
  public Parameter getTerminal(){return parameters[PAR_TERMINAL];}
  /**
   * Setters copy into the existing Parameter instead of replacing it, so slots never become null
   * and a null argument changes nothing.
   */
  public void setTerminal(Parameter value){parameters[PAR_TERMINAL].set(value);}
  public Parameter getType(){return parameters[PAR_TYPE];}
  public void setType(Parameter value){parameters[PAR_TYPE].set(value);}
  public Parameter getBadge() {return parameters[PAR_BADGE];}
  public void setBadge(Parameter value){parameters[PAR_BADGE].set(value);}
  public Parameter getYear(){return parameters[PAR_YEAR];}
  public void setYear(Parameter value) {parameters[PAR_YEAR].set(value);}
  public Parameter getMonth(){return parameters[PAR_MONTH];}
  public void setMonth(Parameter value){parameters[PAR_MONTH].set(value);}
  public Parameter getDay(){return parameters[PAR_DAY];}
  public void setDay(Parameter value){parameters[PAR_DAY].set(value);}
  public Parameter getHour(){return parameters[PAR_HOUR];}
  public void setHour(Parameter value){parameters[PAR_HOUR].set(value);}
  public Parameter getMinutes(){return parameters[PAR_MINUTES];}
  public void setMinutes(Parameter value){parameters[PAR_MINUTES].set(value);}
  public Parameter getSeconds(){return parameters[PAR_SECONDS];}
  public void setSeconds(Parameter value){parameters[PAR_SECONDS].set(value);}
  public Parameter getVersus(){return parameters[PAR_VERSUS];}
  public void setVersus(Parameter value){parameters[PAR_VERSUS].set(value);}
  public Parameter getReason(){return parameters[PAR_REASON];}
  public void setReason(Parameter value){parameters[PAR_REASON].set(value);}
  public Parameter getEdition(){return parameters[PAR_EDITION];}
  public void setEdition(Parameter value){parameters[PAR_EDITION].set(value);}
  public Parameter getExtra(){return parameters[PAR_EXTRA];}
  public void setExtra(Parameter value){parameters[PAR_EXTRA].set(value);}
  public Parameter getEvent() {return parameters[PAR_EVENT];}
  public void setEvent(Parameter value){parameters[PAR_EVENT].set(value);}
  public Parameter getEvCode(){return parameters[PAR_EV_CODE];}
  public void setEvCode(Parameter value){parameters[PAR_EV_CODE].set(value);}
  
  
  /**
   * Length bounds and display name for each parameter index, looked up by index in COMMON_LIMITS.
   */
  public static class Limits {
  	public final String name;
  	public final int min;
  	public final int max;
  	public Limits(String n,int min,int max){this.name=n;this.min=min;this.max=max;}
  	/**
  	 * An out-of-range index yields "InvalidPar(n)" instead of throwing.
  	 */
  	public static String toString(int index){
  		Limits lm=get(index);
  		return lm==null ? "InvalidPar("+index+")" : lm.name;
  	}
  	public static Limits get(int index){
  		Limits[] coms=COMMON_LIMITS;
  		return 0<=index && index<coms.length ? coms[index] : null;  		
  	}
  }
  
  public static class Parameter implements Comparable {    
    /**
     * Four bytes per entry: par, pos and len, plus one padding byte.
     */
    public static int SIZE=4;
    public  int par;
    public  int pos;
    public  int len;
    /**
     * setPos(0) is rejected because POS_MIN is 1, so pos stays 0 and a default Parameter is empty.
     */
    public Parameter(){this(PAR_TERMINAL,0,0);}
    /**
     * par must be set before len, because setLen checks against the Limits of the current par.
     */
    public Parameter(int par,int pos,int len){setPar(par);setPos(pos);setLen(len);}
    /**
     * Copies in the order par, pos, len so that len is validated against the new par.
     */
    public void set(Parameter value){
    	if(value!=null){
    		setPar(value.getPar());  		
        setPos(value.getPos());
        setLen(value.getLen()); 
    	}
    }
    public String toString(){
    	return toString(null);   
    }
    public String toString(String name){
    	return "["+(name==null ? Limits.toString(getPar()) : name)+","+getPos()+","+getLen() +"]";    	
    }
    public void copyTo(ByteStore b) {	    	
      b.putByte(MathUtils.getByte(getPar()));
      b.putByte(MathUtils.getByte(getPos()));
      b.putByte(MathUtils.getByte(getLen()));
      b.move(1);
    }
  
  public void set(ByteStore b) {
    byte p=b.getByte();
    byte pos=b.getByte();
    byte len=b.getByte();
    // An all-zero entry leaves the current values in place, so an empty stored slot does not
    // overwrite the default layout. Nonzero values still pass through the range-checking setters.
    if(p!=0 || pos!=0 || len!=0){
      setPar(MathUtils.getUnsignedByte(p));
      setPos(MathUtils.getUnsignedByte(pos));  
      setLen(MathUtils.getUnsignedByte(len));  
    }
    b.move(1);
  }
  
  public int getSize(){return SIZE;}
  
  public static boolean isEmpty(Parameter p){
  	// Par 0 is PAR_TERMINAL, so a terminal entry with pos 0 and len 0 also counts as empty.
  	return p==null || p.getPar()==0 && p.getPos()==0 && p.getLen()==0;
  }

  public int getPar(){return par;}
  public int getPos(){return pos;}
  public int getLen(){return len;}
  /**
   * Out-of-range values are ignored and the previous value is kept; for example, setPar(13) or
   * setPos(100) changes nothing.
   */
  public void setPar(int value) {if(PAR_MIN<=value && value<=PAR_MAX)this.par=value;}
  public void setPos(int value) {if(POS_MIN<=value && value<=POS_MAX)this.pos = value;}
  public void setLen(int value) {
  	Limits lm=Limits.get(par);
  	if(lm!=null && lm.min<=value && value<=lm.max)
  	  this.len=value;  	  	
  }
  public int hashCode(){return new HashCodeBuilder(577, 113).append(par).append(pos).append(len).toHashCode();}
  /**
   * basicCompareTo returns 0 or 1 for identical or null arguments and throws for other classes. A
   * -1 means both are Parameters, so they are ordered by par, then pos, then len.
   */
  public int compareTo(Object o2) {
  	int r=ObjectUtils.basicCompareTo(this, o2);
  	if(r>=0)
  		 return r;
  	Parameter p2=(Parameter)o2;
  	r=MathUtils.compareTo(this.par,p2.par);
  	if(r!=0) return r;
  	r=MathUtils.compareTo(this.pos,p2.pos);
  	if(r!=0) return r;
  	return MathUtils.compareTo(this.len,p2.len); 	
  }
  /**
   * Equal only when both are the same class and compareTo returns 0, so hashCode over par, pos and
   * len stays consistent.
   */
  public boolean equals(Object obj2){return ObjectUtils.equals(this, obj2);}  
  }	
  
}
