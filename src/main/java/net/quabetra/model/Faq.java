/*
 * Holds a question and its answer under a Long id, which stays null until it is assigned; there is
 * no logic.
 */
package net.quabetra.model;

public class Faq {
	private Long id;
	private String question;
	private String answer;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public String getQuestion() { return question; }
	public void setQuestion(String question) { this.question = question; }

	public String getAnswer() { return answer; }
	public void setAnswer(String answer) { this.answer = answer; }
}
