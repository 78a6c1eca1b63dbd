/*
 * Landscape policy content table that adds nothing to PrivacyPolicyView beyond a package-private
 * constructor.
 */
package com.solnevan.heroism.view.privacyPolicy.horizontal;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.privacyPolicy.common.PrivacyPolicyView;

class HorizontalPrivacyPolicyView extends PrivacyPolicyView {
    HorizontalPrivacyPolicyView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }
}
