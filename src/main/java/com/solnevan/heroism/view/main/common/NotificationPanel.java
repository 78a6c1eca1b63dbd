/*
 * Fills its parent with a column of five wrapped, centered labels that mirror the notification
 * manager's list. On each draw it compares the manager's change count with the last one shown.
 * Only when they differ does it copy the text and color of up to five notifications into the
 * labels and hide the unused ones. An empty expanding cell below the labels keeps them at the top.
 */
package com.solnevan.heroism.view.main.common;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.solnevan.heroism.State;
import com.solnevan.heroism.color.DawnBringer;
import com.solnevan.heroism.model.notification.Notification;
import com.solnevan.heroism.view.ViewContext;

import java.util.ArrayList;
import java.util.List;

public class NotificationPanel extends Table {

	private static final int NUM_NOTIFICATION_LABELS = 5;

	private State state;
	private ViewContext viewContext;

	private List<Label> labels;

	// This is a number that should never happen in the notification manager.
	private int displayedChangeCount;

	NotificationPanel(State state, ViewContext viewContext) {
		super(viewContext.SKIN);
		this.state = state;
		this.viewContext = viewContext;

		this.labels = new ArrayList<>();
		// Starts at -10 (five labels times -2), so the first draw finds a mismatch and fills the
		// labels.
		this.displayedChangeCount = -NUM_NOTIFICATION_LABELS * 2;

		setFillParent(true);
		createView();
	}

	/**
	 * The first row gets a scaled top padding of 65 and later rows 5; the labels ignore touches,
	 * so input goes to other actors.
	 */
	private void createView() {
		int notificationTextWidth = viewContext.getScaledSize(300);

		for (int i = 0; i < NUM_NOTIFICATION_LABELS; i++) {
			row();

			Label notificationLabel = new Label("", viewContext.SKIN);
			notificationLabel.setWidth(notificationTextWidth);
			notificationLabel.setWrap(true);
			notificationLabel.setAlignment(Align.center);
			notificationLabel.setColor(DawnBringer.WHITE);
			notificationLabel.setTouchable(Touchable.disabled);
			labels.add(notificationLabel);

			int topPadding = i == 0 ? viewContext.getScaledSize(65) : viewContext.getScaledSize(5);
			add(notificationLabel).width(notificationTextWidth).padTop(topPadding);
		}

		row();
		add().expand().fill();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		updateContents();
		super.draw(batch, parentAlpha);
	}

	private void updateContents() {
		int managerChangeCount = state.notificationManager.getChangeCount();
		if (displayedChangeCount != managerChangeCount) {
			displayedChangeCount = managerChangeCount;

			List<Notification> notifications = state.notificationManager.getNotifications();

			int notificationsSize = notifications.size();
			int i;
			// Notifications past the fifth are skipped but still advance i: three notifications
			// fill labels 0 to 2 and the second loop hides 3 and 4, while seven fill all five and
			// the second loop does nothing.
			for (i = 0; i < notificationsSize; i++) {
				Notification notification = notifications.get(i);

				if (i < NUM_NOTIFICATION_LABELS) {
					Label notificationLabel = labels.get(i);
					notificationLabel.setText(notification.getText());
					notificationLabel.setColor(notification.getColor());
					notificationLabel.setVisible(true);
				}
			}
			for (; i < NUM_NOTIFICATION_LABELS; i++) {
				Label notificationLabel = labels.get(i);
				notificationLabel.setVisible(false);
			}
		}
	}
}
