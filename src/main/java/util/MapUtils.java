package util;

import java.util.HashMap;

/** The request map the shop filter collects the selected node's context in. */
public final class MapUtils {
  private MapUtils() {}

  public static HashMap<String, Object> newHashMap() {
    return new HashMap<>();
  }
}
