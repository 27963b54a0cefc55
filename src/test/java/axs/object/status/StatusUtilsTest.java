package axs.object.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import axs.object.beans.BeanConstants;

import org.junit.Test;

public class StatusUtilsTest {

  @Test
  public void statusObjectAndTextOfEachType() {
    int withStatus = 0;
    for (short type = 0; type < BeanConstants.MAX_TYPE; type++) {
      String name = StatusUtils.getType(type);
      assertEquals(BeanConstants.info[type].getString(), name);
      Class<?> statusClass = BeanConstants.info[type].getStatusClass();
      Status status = StatusUtils.getStatus(type);
      if (statusClass == null) {
        assertNull(name, status);
        continue;
      }
      withStatus++;
      assertNotNull(name + " " + statusClass, status);
      assertSame(name, statusClass, status.getClass());
      // each call gives a fresh copy
      assertNotSame(status, StatusUtils.getStatus(type));
      assertTrue(name, status.isReset());
      assertNotNull(name, StatusUtils.getServerMetaData(type));
      assertNotNull(name, StatusUtils.getString(status));
      for (StatusInfo info : status.getInfo()) {
        // the first entry of a bit names it
        StatusInfo first = StatusUtils.getInfo(status, info.getIndex());
        assertEquals(name, info.getIndex(), first.getIndex());
        assertEquals(name, first.getLabel(), StatusUtils.getDescription(status, info.getIndex()));
      }
    }
    assertTrue(withStatus > 100);
  }

  @Test
  public void readerStatusTexts() {
    ReaderStatus reader = (ReaderStatus) StatusUtils.getStatus(BeanConstants.TYPE_READER);
    assertEquals(BeanConstants.TYPE_READER, reader.getType());
    assertEquals("[ NORMAL ]", StatusUtils.getString(reader));
    reader.setDisabled(true);
    reader.setSwipeAccepted(true);
    String text = StatusUtils.getString(reader);
    assertTrue(text, text.contains("DISABLED") && !text.contains("NORMAL"));
    assertEquals("Status.disabled", StatusUtils.getDescription(reader, BaseStatus.DISABLED));
    assertEquals("NORMAL", StatusUtils.getDescription(StatusUtils.getStatus(BeanConstants.TYPE_READER), -1));
    String input = StatusUtils.toString(BeanConstants.TYPE_INPUT, BaseStatus.DISABLED);
    assertTrue(input, input.contains("DISABLED") && !input.contains("NORMAL"));
    assertEquals("[" + StatusUtils.getType(BeanConstants.TYPE_INPUT) + ",70]", StatusUtils.toString(BeanConstants.TYPE_INPUT, 70));
  }

  @Test
  public void verifiedStatusTakesTheClassOfItsType() {
    Status plain = new Status();
    plain.setType(BeanConstants.TYPE_READER);
    plain.setBit(true, BaseStatus.DISABLED);
    Status verified = StatusUtils.getVerifiedStatus(plain);
    assertTrue(verified instanceof ReaderStatus);
    assertTrue(((ReaderStatus) verified).isDisabled());
    assertFalse(StatusUtils.getStatus(BeanConstants.TYPE_READER).getBit(BaseStatus.DISABLED));
    assertEquals("UNKNOWN[-1]", StatusUtils.getType((short) -1));
    assertNull(StatusUtils.getStatus((short) -1));
    assertEquals("INVALID STATUS", StatusUtils.getDescription(null, 0));
  }

  @Test
  public void faceReaderAlarmsOnlyWhenRecognitionStops() {
    FaceReaderWithCameraSatus face = new FaceReaderWithCameraSatus();
    face.setFaceRecogntionActivated(true);
    assertFalse(face.summarize().isAlarm());
    face.setFaceRecogntionStopped(true);
    assertTrue(face.summarize().isAlarm());
  }
}
