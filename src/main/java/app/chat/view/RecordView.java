/*
 * Shows records as a list of Friend entries.
 */
package app.chat.view;

import app.guard.model.Friend;

import framework.mvp.CommonView;

import java.util.List;

public interface RecordView extends CommonView {
    void showRecords(List<Friend> records);
}
