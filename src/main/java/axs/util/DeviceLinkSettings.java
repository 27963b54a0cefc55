package axs.util;

/**
 * How a field device is linked: over TCP or on an RS485 line.
 */
public interface DeviceLinkSettings {

  enum Connection {
    TCP,
    RS485;

    public boolean isTcp() {
      return this == TCP;
    }

    public boolean isRS485() {
      return this == RS485;
    }
  }

  /** True while the link has not been configured. */
  boolean isNotSet();

  Connection getConnection();

  void setConnection(Connection connection);
}
