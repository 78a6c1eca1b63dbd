/*
 * Stand-in for Google Play Games' SnapshotsClient that really keeps the snapshots, in a folder of
 * the app's private storage: per snapshot a .properties file with its metadata (unique name,
 * description, last modified time, played time, progress value) and a .data file with its
 * contents. open() reads a snapshot or, if asked to, creates and stores an empty one (played time
 * and progress value -1); commitAndClose() stores the contents and the changed metadata, stamped
 * with the current time (the cover image is ignored); discardAndClose() drops an opened snapshot's
 * changes, which were never stored (the stand-in holds nothing open); load() lists the metadata
 * of all stored snapshots by unique name; delete() removes a snapshot. There is one copy only, so an open never
 * meets a conflict. Every call works at once and returns a completed Task.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

public class SnapshotsClient {
	private static final String METADATA_SUFFIX = ".properties";
	private static final String DATA_SUFFIX = ".data";

	private final File folder;

	SnapshotsClient(File folder) {
		this.folder = folder;
	}

	public static class DataOrConflict<T> {
		private final T data;

		private DataOrConflict(T data) {
			this.data = data;
		}

		public boolean isConflict() {
			return false;
		}

		public T getData() {
			return data;
		}
	}

	public Task<DataOrConflict<Snapshot>> open(String uniqueName, boolean createIfNotFound, int conflictPolicy) {
		File metadataFile = getFile(uniqueName, METADATA_SUFFIX);
		if (!metadataFile.exists()) {
			if (!createIfNotFound) {
				return fail(GamesClientStatusCodes.SNAPSHOT_NOT_FOUND);
			}
			SnapshotMetadata metadata = new SnapshotMetadata(uniqueName, "", System.currentTimeMillis(), -1L, -1L);
			try {
				write(metadata, new byte[0]);
			} catch (IOException e) {
				return fail(GamesClientStatusCodes.SNAPSHOT_CREATION_FAILED);
			}
			return Tasks.forResult(new DataOrConflict<Snapshot>(new Snapshot(metadata, new SnapshotContents(new byte[0]))));
		}
		try {
			SnapshotMetadata metadata = readMetadata(metadataFile);
			byte[] data = Files.readAllBytes(getFile(uniqueName, DATA_SUFFIX).toPath());
			return Tasks.forResult(new DataOrConflict<Snapshot>(new Snapshot(metadata, new SnapshotContents(data))));
		} catch (IOException e) {
			return fail(GamesClientStatusCodes.SNAPSHOT_CONTENTS_UNAVAILABLE);
		}
	}

	public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange) {
		SnapshotMetadata old = snapshot.getMetadata();
		SnapshotMetadata metadata = new SnapshotMetadata(old.getUniqueName(),
				metadataChange.getDescription() != null ? metadataChange.getDescription() : old.getDescription(),
				System.currentTimeMillis(),
				metadataChange.getPlayedTimeMillis() != null ? metadataChange.getPlayedTimeMillis() : old.getPlayedTime(),
				metadataChange.getProgressValue() != null ? metadataChange.getProgressValue() : old.getProgressValue());
		try {
			write(metadata, snapshot.getSnapshotContents().readFully());
		} catch (IOException e) {
			return fail(GamesClientStatusCodes.SNAPSHOT_COMMIT_FAILED);
		}
		return Tasks.forResult(metadata);
	}

	public Task<Void> discardAndClose(Snapshot snapshot) {
		return Tasks.forResult(null);
	}

	/**
	 * The result is the deleted snapshot's unique name.
	 */
	public Task<String> delete(SnapshotMetadata metadata) {
		File metadataFile = getFile(metadata.getUniqueName(), METADATA_SUFFIX);
		if (!metadataFile.exists()) {
			return fail(GamesClientStatusCodes.SNAPSHOT_NOT_FOUND);
		}
		getFile(metadata.getUniqueName(), DATA_SUFFIX).delete();
		if (!metadataFile.delete()) {
			return fail(GamesClientStatusCodes.INTERNAL_ERROR);
		}
		return Tasks.forResult(metadata.getUniqueName());
	}

	public Task<AnnotatedData<SnapshotMetadataBuffer>> load(boolean forceReload) {
		List<SnapshotMetadata> metadataList = new ArrayList<>();
		File[] files = folder.listFiles();
		try {
			if (files != null) {
				for (File file : files) {
					if (file.getName().endsWith(METADATA_SUFFIX)) {
						metadataList.add(readMetadata(file));
					}
				}
			}
		} catch (IOException e) {
			return fail(GamesClientStatusCodes.INTERNAL_ERROR);
		}
		Collections.sort(metadataList, new Comparator<SnapshotMetadata>() {
			@Override
			public int compare(SnapshotMetadata a, SnapshotMetadata b) {
				return a.getUniqueName().compareTo(b.getUniqueName());
			}
		});
		return Tasks.forResult(new AnnotatedData<SnapshotMetadataBuffer>(new SnapshotMetadataBuffer(metadataList)));
	}

	private static <T> Task<T> fail(int statusCode) {
		return Tasks.forException(new ApiException(statusCode, GamesClientStatusCodes.getStatusCodeString(statusCode)));
	}

	private File getFile(String uniqueName, String suffix) {
		try {
			return new File(folder, URLEncoder.encode(uniqueName, "UTF-8") + suffix);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private void write(SnapshotMetadata metadata, byte[] data) throws IOException {
		if (!folder.isDirectory() && !folder.mkdirs()) {
			throw new IOException("Cannot create " + folder);
		}
		Files.write(getFile(metadata.getUniqueName(), DATA_SUFFIX).toPath(), data);

		Properties properties = new Properties();
		properties.setProperty("uniqueName", metadata.getUniqueName());
		if (metadata.getDescription() != null) {
			properties.setProperty("description", metadata.getDescription());
		}
		properties.setProperty("lastModifiedTimestamp", Long.toString(metadata.getLastModifiedTimestamp()));
		properties.setProperty("playedTime", Long.toString(metadata.getPlayedTime()));
		properties.setProperty("progressValue", Long.toString(metadata.getProgressValue()));
		OutputStream out = new FileOutputStream(getFile(metadata.getUniqueName(), METADATA_SUFFIX));
		try {
			properties.store(out, null);
		} finally {
			out.close();
		}
	}

	private static SnapshotMetadata readMetadata(File file) throws IOException {
		Properties properties = new Properties();
		InputStream in = new FileInputStream(file);
		try {
			properties.load(in);
		} finally {
			in.close();
		}
		try {
			return new SnapshotMetadata(properties.getProperty("uniqueName"),
					properties.getProperty("description"),
					Long.parseLong(properties.getProperty("lastModifiedTimestamp")),
					Long.parseLong(properties.getProperty("playedTime")),
					Long.parseLong(properties.getProperty("progressValue")));
		} catch (NumberFormatException e) {
			throw new IOException("Bad snapshot metadata " + file, e);
		}
	}
}
