package axs.object.status;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Every hand-written stub must name, for each remote method, that method and the hash that the
 * exporting side computes from its name and descriptor; otherwise the call is refused there.
 */
public class StubHashTest {

  private static final String[] STUBS = {
      "axs.intercom.ring.RingProxy_Stub", "axs.interfaces.totem.TotemHandlerImpl_Stub",
      "axs.object.status.AlarmFilter_Stub", "axs.object.status.BaseStatus_Stub",
      "axs.object.status.EmbeddedIOXStatus_Stub", "axs.object.status.EmbeddedIOXonXPTStatus_Stub",
      "axs.object.status.FMCStatus_Stub", "axs.object.status.FdMsh1Status_Stub",
      "axs.object.status.FieldControllerStatus_Stub", "axs.object.status.FieldDeviceStatus_Stub",
      "axs.object.status.FieldManagerStatus_Stub", "axs.object.status.HrPortalStatus_Stub",
      "axs.object.status.IOXStatus_Stub", "axs.object.status.InputStatus_Stub",
      "axs.object.status.KeyboardStatus_Stub", "axs.object.status.NetDeviceStatus_Stub",
      "axs.object.status.ReaderStatus_Stub", "axs.object.status.SelectorStatus_Stub",
      "axs.object.status.StatusValue_Stub", "axs.object.status.XioGateStatus_Stub",
      "axs.object.status.XioStatus_Stub", "axs.object.status.XioTerminalStatus_Stub",
      "axs.object.status.XovisInputDeviceStatus_Stub" };

  /** The method hash of RMI: the first 8 bytes (little-endian) of the SHA-1 of name+descriptor. */
  static long hash(Method m) throws Exception {
    StringBuilder d = new StringBuilder(m.getName()).append('(');
    for (Class<?> p : m.getParameterTypes()) {
      d.append(descriptor(p));
    }
    d.append(')').append(descriptor(m.getReturnType()));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new DataOutputStream(bytes).writeUTF(d.toString());
    byte[] sha = MessageDigest.getInstance("SHA").digest(bytes.toByteArray());
    long h = 0;
    for (int i = 0; i < 8; i++) {
      h += (long) (sha[i] & 0xFF) << (i * 8);
    }
    return h;
  }

  private static String descriptor(Class<?> c) {
    if (c.isArray()) {
      return c.getName().replace('.', '/');
    }
    if (c.isPrimitive()) {
      return String.valueOf("ZBCSIJFDV".charAt(indexOf(c)));
    }
    return "L" + c.getName().replace('.', '/') + ";";
  }

  private static int indexOf(Class<?> c) {
    Class<?>[] order = { boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class,
        double.class, void.class };
    for (int i = 0; i < order.length; i++) {
      if (order[i] == c) {
        return i;
      }
    }
    throw new IllegalArgumentException(c.getName());
  }

  private static Object zero(Class<?> c) {
    if (!c.isPrimitive() || c == void.class) {
      return c.isArray() ? Array.newInstance(c.getComponentType(), 0) : null;
    }
    return Array.get(Array.newInstance(c, 1), 0);
  }

  @Test
  public void everyStubCallNamesItsMethodAndHash() throws Exception {
    List<String> faults = new ArrayList<String>();
    int calls = 0;
    for (String name : STUBS) {
      Class<?> stubClass = Class.forName(name);
      final Object[] seen = new Object[2];
      RemoteRef ref = (RemoteRef) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { RemoteRef.class },
          (proxy, method, args) -> {
            if (method.getName().equals("invoke") && args.length == 4) {
              seen[0] = args[1];
              seen[1] = args[3];
              return zero(((Method) args[1]).getReturnType());
            }
            return method.getName().equals("remoteHashCode") ? 0 : null;
          });
      Constructor<?> c = stubClass.getConstructor(RemoteRef.class);
      Object stub = c.newInstance(ref);
      for (Method m : stubClass.getDeclaredMethods()) {
        if (!Modifier.isPublic(m.getModifiers()) || Modifier.isStatic(m.getModifiers())) {
          continue;
        }
        if (!isRemote(stubClass, m)) {
          continue;
        }
        Object[] args = new Object[m.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
          args[i] = zero(m.getParameterTypes()[i]);
        }
        seen[0] = null;
        try {
          m.invoke(stub, args);
        } catch (Exception e) {
          faults.add(name + "." + m.getName() + ": " + e.getCause());
          continue;
        }
        calls++;
        Method called = (Method) seen[0];
        if (called == null) {
          faults.add(name + "." + m.getName() + ": no remote call");
        } else if (!called.getName().equals(m.getName())
            || !java.util.Arrays.equals(called.getParameterTypes(), m.getParameterTypes())) {
          faults.add(name + "." + m.getName() + ": calls " + called);
        } else if (((Long) seen[1]).longValue() != hash(called)) {
          faults.add(name + "." + m.getName() + ": hash " + seen[1] + " != " + hash(called));
        }
      }
    }
    assertTrue(String.join("\n", faults), faults.isEmpty());
    assertTrue(calls > 200);
  }

  private static boolean isRemote(Class<?> stubClass, Method m) {
    for (Class<?> i : stubClass.getInterfaces()) {
      if (Remote.class.isAssignableFrom(i)) {
        try {
          i.getMethod(m.getName(), m.getParameterTypes());
          return true;
        } catch (NoSuchMethodException e) {
          // not in this interface
        }
      }
    }
    return false;
  }
}
