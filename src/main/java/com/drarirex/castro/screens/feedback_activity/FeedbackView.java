/*
 * Empty interface that FeedbackPresenter implements; it declares no methods.
 */
package com.drarirex.castro.screens.feedback_activity;

public interface FeedbackView {
}
