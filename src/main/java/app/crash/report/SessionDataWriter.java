/*
 * Writes a SessionData's key, session id and start time into a ProtoWriter through
 * ProtoFieldWriter.writeSessionData. The reportSink argument is not kept.
 */
package app.crash.report;

public class SessionDataWriter implements ReportSink.ProtoWriteAction
{
	public final SessionData data;

	public SessionDataWriter(ReportSink reportSink, SessionData data)
	{
		this.data = data;
	}

	@Override
	public void writeTo(ProtoWriter writer)
	{
		ProtoFieldWriter.writeSessionData(writer, data.key, data.sessionId, data.startedAt);
	}
}
