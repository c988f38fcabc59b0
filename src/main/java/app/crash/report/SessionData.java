/*
 * Immutable holder of one session's key, id and start time, all set once in the constructor.
 */
package app.crash.report;

/**
 * The session a report belongs to: its key, its id and when it started (ms).
 */
public class SessionData
{
	public final String key;
	public final String sessionId;
	public final long startedAt;

	public SessionData(String key, String sessionId, long startedAt)
	{
		this.key = key;
		this.sessionId = sessionId;
		this.startedAt = startedAt;
	}
}
