/*
 * StringType variant that differs only in returning type code 69 from getUID; storage and sizing
 * come from StringType.
 */
package axs.util;

public class SemiAutomaticInspections extends StringType
{
  static final long serialVersionUID = 1L;

  public SemiAutomaticInspections(String string)
  {
    super(string);
  }

  public SemiAutomaticInspections()
  {
    super();
  }

  public SemiAutomaticInspections(int i)
  {
    super(i);
  }

  public byte getUID()
  {
    return 69;
  }
}
