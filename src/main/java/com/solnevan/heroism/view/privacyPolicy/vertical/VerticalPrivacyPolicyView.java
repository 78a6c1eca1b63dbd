/*
 * Portrait policy content table that adds nothing to PrivacyPolicyView beyond a package-private
 * constructor.
 */
package com.solnevan.heroism.view.privacyPolicy.vertical;

import com.solnevan.heroism.State;
import com.solnevan.heroism.view.ViewContext;
import com.solnevan.heroism.view.privacyPolicy.common.PrivacyPolicyView;

class VerticalPrivacyPolicyView extends PrivacyPolicyView {
    VerticalPrivacyPolicyView(State state, ViewContext viewContext) {
        super(state, viewContext);
    }
}
