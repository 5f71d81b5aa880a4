package transsion.log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the device's Athena logging service, which no machine here has: a flag is enabled
 * once it is added to {@link #ENABLED_FLAGS}; none is by default.
 */
public final class Athena {
  public static final Set<Long> ENABLED_FLAGS = ConcurrentHashMap.newKeySet();

  private Athena() {
  }

  public static boolean isEnable(long flag) {
    return ENABLED_FLAGS.contains(flag);
  }
}
