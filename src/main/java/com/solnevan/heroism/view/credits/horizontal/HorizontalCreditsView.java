/*
 * Package-private credits view for the horizontal layout; it adds nothing and builds exactly the
 * CreditsView content.
 */
package com.solnevan.heroism.view.credits.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.credits.common.CreditsView;

class HorizontalCreditsView extends CreditsView {

  HorizontalCreditsView(State state, ViewContext viewContext) {
    super(state, viewContext);
  }
}
