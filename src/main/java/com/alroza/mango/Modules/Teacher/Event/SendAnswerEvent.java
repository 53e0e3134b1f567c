package com.alroza.mango.Modules.Teacher.Event;

/**
 * Posted on YKBus when an answer to a question has been sent.
 */
public class SendAnswerEvent {
    private final String questionId;

    public SendAnswerEvent(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }
}
