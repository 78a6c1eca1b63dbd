/*
 * Package-private credits view for the vertical layout; it adds nothing and builds exactly the
 * CreditsView content.
 */
package com.solnevan.heroism.view.credits.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.credits.common.CreditsView;

class VerticalCreditsView extends CreditsView {

  VerticalCreditsView(State state, ViewContext viewContext) {
    super(state, viewContext);
  }
}
