/*
 * Describes how a card code is laid out: the position and cipher count of code, edition and plant
 * code, the positions of card type, CRC and expiry fields, and the total length. It also gives the
 * technology type, taken from the TYPE_TECHONOLOGY constants, and per-technology advanced
 * settings. It extends IMapRecord, so a record version comes with it.
 */
package axs.interfaces.db;

/**
 * Contains the information to read a card code
 */
public interface ICardFormat extends IMapRecord
{
    public byte getCardCodeCiphers();
    public byte getCardCodePosition();
    public byte getCardEditionCiphers();
    public byte getCardEditionPosition();
    public byte getCardTypePosition();
    public byte getCrcPosition();
    public byte getExpireDataFlagPosition();
    public byte getExpireDataPosition();
    public byte getFormatId();
    public byte getTotalCiphers();

    /**
     * Plant code is the only text field; its length and offset are bytes like the rest.
     */
    public String getPlantCode();
    public byte   getPlantCodeCiphers();
    public byte   getPlantCodePosition();

    // TYPE_TECHONOLOGY_xxx
    byte getTechnologyType();
    // Advanced options defined per technology in implementors
    byte[] getAdvancedConfiguration();
    // 1st reading for MIFARE
    byte getFirstBlock();

    /**
     * These setters mirror the getters one for one and all take bytes, so positions and counts
     * stay within -128 to 127.
     */
    public void setCardCodeCiphers(byte cardCodeCiphers);
    public void setCardCodePosition(byte cardCodePosition);
    public void setCardEditionCiphers(byte cardEditionCiphers);
    public void setCardEditionPosition(byte cardEditionPosition);
    public void setCardTypePosition(byte cardTypePosition);
    public void setCrcPosition(byte crcPosition);
    public void setExpireDataFlagPosition(byte expireDataFlagPosition);
    public void setExpireDataPosition(byte expireDataPosition);
    public void setFormatId(byte formatId);
    public void setTotalCiphers(byte totalCiphers);

    public void setPlantCode(String plantCode);
    public void setPlantCodeCiphers(byte plantCodeCiphers);
    public void setPlantCodePosition(byte plantCodePosition);

    /**
     * This has the same signature as IMapRecord's setter, so one implementation serves both.
     */
    public void setRecordVersion(int recordVersion);

    public void setTechnologyType(byte technologyType);
    public void setAdvancedConfiguration(byte[] advancedConfiguration);
    public void setFirstBlock(byte block);

}
