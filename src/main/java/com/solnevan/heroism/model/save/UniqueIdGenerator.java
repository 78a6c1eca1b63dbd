package com.solnevan.heroism.model.save;

import java.util.UUID;

/**
 * Makes IDs for new save slots. A random UUID, so slots made on different devices do not collide
 * when cloud saves are merged by ID. It is also used as the cloud snapshot name and in the
 * preference file names.
 */
public class UniqueIdGenerator {

  public String generateId() {
    return UUID.randomUUID().toString();
  }
}
