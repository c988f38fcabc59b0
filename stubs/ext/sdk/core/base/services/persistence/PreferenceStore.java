// Stand-in for the crash SDK's preference store: the report store only holds it.
package ext.sdk.core.base.services.persistence;

public interface PreferenceStore
{
}
