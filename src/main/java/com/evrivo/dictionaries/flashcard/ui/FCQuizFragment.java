/*
 * Runs one pass of the quiz: the selected cards are gathered once, ordered by state, and stepped
 * through by index while known counts the right answers. The state goes from NOT_STARTED to
 * IN_PROGRESS to FINISHED. With no selected cards it stays NOT_STARTED and only a message shows.
 * Each answer changes the card through Flashcard.answer and then stores every box with save.
 * Because the instance is retained, cards, index and known survive a configuration change, and
 * onCreateView only rebuilds the views.
 */
package com.evrivo.dictionaries.flashcard.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.flashcard.model.Flashcard;
import com.torvibex.dictionary.LaunchApplication;

import java.util.List;

/**
 * The quiz over the cards selected for it, least known first: the front shows, "Show answer"
 * turns the card, and "I knew it" / "I didn't know" move it one box up or back to learning
 * (stored at once).
 */
public class FCQuizFragment extends Fragment implements View.OnClickListener {
    /**
     * Fixed when the quiz starts: getEnabledCards returns a new list, so later selection changes
     * do not alter this pass.
     */
    private List<Flashcard> cards;
    private int index;
    private int known;
    private QuizState state = QuizState.NOT_STARTED;
    private TextView progressText;
    private TextView frontText;
    private TextView backText;
    private View showAnswerButton;
    private View knownButton;
    private View unknownButton;

    public QuizState getState() {
        return state;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mflashcard_quiz_view, container, false);
        progressText = (TextView) view.findViewById(R.id.quiz_progress);
        frontText = (TextView) view.findViewById(R.id.quiz_front);
        backText = (TextView) view.findViewById(R.id.quiz_back);
        showAnswerButton = view.findViewById(R.id.quiz_show_answer);
        knownButton = view.findViewById(R.id.quiz_known);
        unknownButton = view.findViewById(R.id.quiz_unknown);
        showAnswerButton.setOnClickListener(this);
        knownButton.setOnClickListener(this);
        unknownButton.setOnClickListener(this);
        // Only an unstarted quiz gathers cards; after a rotation the retained fields are kept and
        // the same card shows again.
        if (state == QuizState.NOT_STARTED) {
            cards = LaunchApplication.getInstance().getFlashcards().getQuiz().getEnabledCards();
            index = 0;
            known = 0;
            // With no cards the state stays NOT_STARTED, so the next onCreateView looks for
            // selected cards again.
            if (!cards.isEmpty()) state = QuizState.IN_PROGRESS;
        }
        showCard();
        return view;
    }

    private void showCard() {
        if (state != QuizState.IN_PROGRESS) {
            progressText.setText(null);
            // NOT_STARTED reaches this branch only with an empty list and gets the "all disabled"
            // text; FINISHED shows the score, such as 3 known of 5.
            frontText.setText(cards == null || cards.isEmpty()
                    ? getString(R.string.flashcard_main_all_quiz_cards_disabled)
                    : getString(R.string.flashcard_quiz_result, known, cards.size()));
            backText.setVisibility(View.GONE);
            showAnswerButton.setVisibility(View.GONE);
            knownButton.setVisibility(View.GONE);
            unknownButton.setVisibility(View.GONE);
            return;
        }
        Flashcard card = cards.get(index);
        // The shown number is 1-based: index 0 of 5 cards reads as 1 of 5, followed by the card's
        // state name.
        progressText.setText(getString(R.string.flashcard_quiz_progress, index + 1, cards.size(), card.getStateName()));
        frontText.setText(Html.fromHtml(card.getFront()));
        // A null back is shown as empty text.
        backText.setText(card.getBack() != null ? Html.fromHtml(card.getBack()) : null);
        // INVISIBLE rather than GONE keeps the answer's space reserved until the answer is shown.
        backText.setVisibility(View.INVISIBLE);
        showAnswerButton.setVisibility(View.VISIBLE);
        knownButton.setVisibility(View.GONE);
        unknownButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Taps with no cards or after the last card do nothing.
        if (state != QuizState.IN_PROGRESS) return;
        if (v == showAnswerButton) {
            backText.setVisibility(View.VISIBLE);
            showAnswerButton.setVisibility(View.GONE);
            knownButton.setVisibility(View.VISIBLE);
            unknownButton.setVisibility(View.VISIBLE);
            return;
        }
        boolean wasKnown = v == knownButton;
        // A known answer moves the card one state up, capped at known; an unknown answer sends it
        // back to learning and marks it.
        cards.get(index).answer(wasKnown);
        if (wasKnown) known++;
        // save rewrites all boxes, so each single answer is stored at once.
        LaunchApplication.getInstance().getFlashcards().getProvider().save();
        // The increment comes before the comparison: after the last of 5 cards, index becomes 5
        // and the quiz is FINISHED.
        if (++index == cards.size()) state = QuizState.FINISHED;
        showCard();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quiz goes on across configuration changes.
        setRetainInstance(true);
    }
}
