/*
 * Abstract Bonus base that holds a name and a BonusFlags config; isHidden and isRepeatable read
 * straight from that config, so config must be non-null.
 */
package app.item.bonus;

public abstract class BonusCreator implements Bonus {

   public final String name;
   public final BonusFlags config;

   @Override
   public boolean isHidden() { return config.hidden; }

   @Override
   public boolean isRepeatable() { return config.repeatable; }

   public BonusCreator(String name, BonusFlags config) {
      this.name = name;
      this.config = config;
   }
}
