/*
 * Plain holder for a save's id, created and modified times, and checksum.
 */
package app.cloud.save.task;

public class SaveMetadata {
    public String saveId;
    public long createdTime;
    public long lastModifiedTime;
    public String checksum;
}
