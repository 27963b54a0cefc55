package axs.util;

import axs.interfaces.Identifiable;
import axs.util.collection.MapUtils;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.io.File;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Each constant carries its db id, erasable and updateable flags, an optional file name prefix,
 * accepted extensions and text/image flags. byId resolves constants by id, so ids must stay unique
 * and unchanged.
 */
public enum FileArchiveCategory implements Identifiable {

	/** categoria non identificata **/
	UNKNOWN(-1, false, false, null, null, false, false),
	
	/** categoria FW autoestratto da FD **/
	FW_FD(0, false, false, null, null, false, false), 
	
	/** archivio jar della servlet FM **/
	FM_SERVLET_JAR(1, true, false, null, ImmutableSet.of(".jar"), false, false), 
	
	/** Aggiornamento totale di sistema (FS + BOOT) **/
	FULL_FM(2, true, false, "update-all-panel_arm", ImmutableSet.of(".axscf"), false, false), 
	FULL_XPT(3, true, false, "update-all-xpoint_arm", ImmutableSet.of(".axscf"), false, false), 
	
	/** aggiornamento del BOOT **/
	BOOT_FM(4, true, false, "update-uboot-panel" , ImmutableSet.of(".axscf"), false, false),
	BOOT_XPT(5, true, false, "update-uboot-xpoint" , ImmutableSet.of(".axscf"), false, false), 
	
	/** aggiornamento del FS **/
	FS_FM(6, true, false, "update-panel", ImmutableSet.of(".axscf"), false, false), 
	FS_XPT(7, true, false, "update-xpoint", ImmutableSet.of(".axscf"), false, false),

	/** aggiornamento dei file interni **/
	KERNEL(8, true, false, "sistemino-update", ImmutableSet.of(".tar.gz"), false, false),
	/**
	 * Shares its prefix with KERNEL; only the extension (".axscf" vs ".tar.gz") tells the two
	 * apart.
	 */
	SISTEMINO(9, true, false, "sistemino-update", ImmutableSet.of(".axscf"), false, false),	
	
	/** record generico **/
	ANY(10, false, false, null, null, false, false),

	/** template di prenotazione **/
	TPL_RESERVATION(11, false, true, null, ImmutableSet.of(".ftl"), true, false),
	
	/** file generico - cancellabile - aggiornabile **/
	GENERIC_FILE(12, true, true, null, null, false, false),

	/** password update template -- update do not delete **/
	TPL_PASSWORD_UPD(13, false, true, null, ImmutableSet.of(".ftl"), true, false),

	/** daily checkin template  -- update do not delete  **/
	TPL_CHECKIN(14, false, true, null, ImmutableSet.of(".ftl"), true, false),
	
	/** mail model tickler template **/
	MAIL_MODEL_TICKLER(15, false, true, null, ImmutableSet.of(".ftl"), true, false),
	
	/** mail model event reaction template **/
	MAIL_MODEL_EVENT_REACTION(16, false, true, null, ImmutableSet.of(".ftl"), true, false),
	
	/** daily checkout template  -- update do not delete  **/
	TPL_CHECKOUT(17, false, true, null, ImmutableSet.of(".ftl"), true, false),

	/** bitmap image file **/
	BITMAP_IMAGE(18, false, false, null, ImmutableSet.of(".jpg", ".png", ".gif"), false, true),

	/** PDF Document **/
	PDF_DOC(19, false, false, null, ImmutableSet.of(".pdf"), false, false),

	/** Mail model OTP **/
	MAIL_MODEL_OTP(20, false, true, null, ImmutableSet.of(".ftl"), true, false),

	/** Mail model request change contact **/
	MAIL_MODEL_REQUEST_CHANGE_CONTACT(21, false, true, null, ImmutableSet.of(".ftl"), true, false),

	/** Mail model change contact **/
	MAIL_MODEL_CHANGE_CONTACT(22, false, true, null, ImmutableSet.of(".ftl"), true, false),

	/** Mail model dismissal **/
	MAIL_DISMISSAL(23, false, true, null, ImmutableSet.of(".ftl"), true, false),

	/** Mail model expiration dismissal **/
	MAIL_EXPIRATION_DISMISSAL(24, false, true, null, ImmutableSet.of(".ftl"), true, false),

	/** Mail model expired dismissal **/
	MAIL_EXPIRED_DISMISSAL(25, false, true, null, ImmutableSet.of(".ftl"), true, false),
	
	/**
	 * Device script language file.
	 */
	SCRIPT_ZUCCHETTIAXESS_DEVICE(26, true, true, null, ImmutableSet.of(".scr"), true, false),

	/** Mail model entry code **/
	MAIL_ENTRY_CODE(27, false, true, null, ImmutableSet.of(".ftl"), true, false),
	
	/** Mail model TOTP **/
	MAIL_MODEL_TOTP(28, false, true, null, ImmutableSet.of(".ftl"), true, false),

	/** Mail model evacuation **/
	MAIL_MODEL_EVACUATION(29, false, true, null, ImmutableSet.of(".ftl"), true, false),

	/** Mail model random pin request **/
	MAIL_RANDOM_PIN(30, false, true, null, ImmutableSet.of(".ftl"), true, false);

	/**
	 * tutte le categorie concrete
	 */
	private final static ImmutableSet<FileArchiveCategory> CONCRETE_CATEGORIES = 
		Sets.immutableEnumSet(EnumSet.complementOf(EnumSet.of(ANY, UNKNOWN)));
	
	/**
	 * solo i file di aggiornamento modulo FM
	 */
	private final static ImmutableSet<FileArchiveCategory> FM_ONLY = 
		Sets.immutableEnumSet(FULL_FM, BOOT_FM, FS_FM);
	
	/**
	 * solo i file di aggiornamento modulo XPOINT
	 */
	private final static ImmutableSet<FileArchiveCategory> XPOINT_ONLY = 
		Sets.immutableEnumSet(FULL_XPT, BOOT_XPT, FS_XPT);
	
	/**
	 * i file di aggiornamento (sistemi + boot) supportati
	 */
	private final static ImmutableSet<FileArchiveCategory> FILE_SYSTEM_UPDATES = 
		Sets.immutableEnumSet(FULL_FM, FULL_XPT, BOOT_FM, BOOT_XPT, FS_FM, FS_XPT, KERNEL, SISTEMINO);

	/**
	 * I template free marker.
	 */
	private final static ImmutableSet<FileArchiveCategory> FREE_MARKER_TEMPLATES = 
		Sets.immutableEnumSet(TPL_RESERVATION, TPL_PASSWORD_UPD,
			TPL_CHECKIN, MAIL_MODEL_TICKLER, MAIL_MODEL_TICKLER,
			MAIL_MODEL_EVENT_REACTION, TPL_CHECKOUT, MAIL_MODEL_OTP,
			MAIL_MODEL_REQUEST_CHANGE_CONTACT, MAIL_MODEL_CHANGE_CONTACT,
			MAIL_DISMISSAL, MAIL_EXPIRATION_DISMISSAL, MAIL_EXPIRED_DISMISSAL,
			MAIL_ENTRY_CODE, MAIL_MODEL_TOTP, MAIL_MODEL_EVACUATION,
			MAIL_RANDOM_PIN);
	
	/** identificativo univovo per il db **/
	private final int id;
	/** flag cancellabile **/
	private final boolean erasable;
	/** flag aggiornabile **/
	private final boolean updateable;
	/** prefisso del nome file riconosciuto da FD **/
	private final String filePrefix;
	/** wildcard in formato file system **/
	private final String wildcard;
	/** file di testo **/ 
	private final boolean textFile;
	/** formato di un'immagine **/
	private final boolean imageFile;
	/** estensioni file riconosciute (lowercase) **/
	private final ImmutableSet<String> fileExtensions;
	
	/**
	 * Index keyed on getId(); byId depends on it, so two constants with the same id could not both
	 * be looked up.
	 */
	private final static Map<Integer, FileArchiveCategory> index = MapUtils.enumIndex(FileArchiveCategory.class);
	
	private FileArchiveCategory(
		final int id, 
		final boolean erasable, 
		final boolean updateable, 
		final String prefix, 
		Set<String> extensions,
		final boolean textFile,
		final boolean imageFile) {
		
		// Prefix and extensions are stored lowercase (Locale.ENGLISH) so checkFileName can compare
		// them against the lowercased file name.
		ToLowerCase tlc = new ToLowerCase();
		
		if (extensions == null) {
			
			// A null extension set means no extension constraint, stored as an empty set.
			extensions = ImmutableSet.of();
			
		}

		this.id = id;
		this.erasable = erasable;
		this.updateable = updateable;
		this.filePrefix = tlc.apply(prefix);
		this.textFile = textFile;
		this.imageFile = imageFile;
		// Null entries are dropped. Declaration order is kept, which getSampleFileExtension relies
		// on.
		this.fileExtensions = FluentIterable.from(extensions).transform(tlc).filter(Predicates.notNull()).toSet();
		// Must run after fileExtensions is set. Example: {".jpg", ".png", ".gif"} gives "*.jpg,
		// *.png, *.gif"; no extensions gives an empty wildcard.
		this.wildcard = Joiner.on(", ").join(FluentIterable.from(this.fileExtensions).transform(new ToWildcard()));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getId() {
		return id;
	}
	
	public boolean isErasable() {
		return erasable;
	}

	public boolean isUpdateable() {
		return updateable;
	}
	
	/**
	 * First extension in declaration order, e.g. ".jpg" for BITMAP_IMAGE; null when the category
	 * has none.
	 */
	public String getSampleFileExtension() {
		return fileExtensions.isEmpty() ? null : fileExtensions.asList().get(0);
	}
	
	public String getWildcard() {
		return wildcard;
	}
	
	/**
	 * Controlla se un file e' coerente con i suoi vincoli di 
	 * configurazione.
	 */
	public boolean checkFileName(final String fileName) {
		boolean result;
		if (fileName == null) {
			
			// mancanza di input
			result = false;
			
		} else {
			
			// A null prefix accepts any name. The English locale keeps case folding independent of
			// the default locale.
			boolean validPrefix = 
				filePrefix == null || 
				fileName.toLowerCase(Locale.ENGLISH).startsWith(filePrefix);

			// An empty extension set accepts any name. Example: "Update-Panel_v2.AXSCF" passes
			// FS_FM but not FULL_FM, whose prefix is "update-all-panel_arm".
			boolean validExtension = 
				fileExtensions.isEmpty() || 
				Iterables.any(fileExtensions, new ExtensionOf(fileName.toLowerCase(Locale.ENGLISH)));
				
			result = validPrefix && validExtension;
		}
		return result;
	}
	
	/**
	 * Null, missing or non-regular files (e.g. directories) are rejected before the name is
	 * checked.
	 */
	public boolean checkFile(File file) {
		return file != null && file.isFile() && checkFileName(file.getName());
	}
	
	/**
	 * Categories with neither prefix nor extensions (UNKNOWN, FW_FD, ANY, GENERIC_FILE) would
	 * match every file, so they are never recognized here.
	 */
	private boolean recognizeFile(final File file) {
		return (filePrefix != null || ! fileExtensions.isEmpty()) && checkFile(file);
	}
	
	public static FileArchiveCategory byId(final int id) {
		return index.get(id);
	}
	
	/**
	 * Returns every matching category, possibly several: a ".ftl" file matches all template
	 * categories. Returns an empty set for a null file or when nothing matches. The result is
	 * unmodifiable.
	 */
	public static Set<FileArchiveCategory> fromFile(File file) {
		
		Set<FileArchiveCategory> categories = EnumSet.allOf(FileArchiveCategory.class);
		for (Iterator<FileArchiveCategory> i = categories.iterator(); i.hasNext(); ) {
			
			if (! i.next().recognizeFile(file)) {
				
				i.remove();
			}
		}
		return Collections.unmodifiableSet(categories);
	}

	public static Set<FileArchiveCategory> getAllConcrete() {
		return CONCRETE_CATEGORIES;
	}
	
	/**
	 * I file relativi agli aggiornamenti di sistema
	 */
	public static Set<FileArchiveCategory> getFileSystemUpdates() {
		return FILE_SYSTEM_UPDATES;
	}
	
	/**
	 * I file relativi agli aggiornamenti di sistema del FM
	 */
	public static Set<FileArchiveCategory> getFmOnly() {
		return FM_ONLY;
	}
	
	/**
	 * I file relativi agli aggiornamenti di sistema del XPOINT
	 */
	public static Set<FileArchiveCategory> getXpointOnly() {
		return XPOINT_ONLY;
	}
	
	/**
	 * I file relativi ai templates free marker
	 */
	public static Set<FileArchiveCategory> getFreeMarkerTemplates() {
		return FREE_MARKER_TEMPLATES;
	}
	
	/**
	 * Controlla se la categoria e' riferita a un file di testo
	 */
	public boolean isTextFile() {
		return textFile;
	}
	
	/**
	 * Controlla se la categoria e' riferita a un'immagine
	 */
	public boolean isImageFile() {
		return imageFile;
	}
	
	@Override
	public String toString() {
		// Gives e.g. "FS_FM(6)". Use name() when the plain constant name is needed.
		return name() + "(" + id + ")";
	}	
	
	/**
	 * Trasforma una stringa in una wildcard di file system
	 */
	private final static class ToWildcard implements Function<String, String> {
				
		@Override
		public String apply(final String extension) {
			return "*" + extension;
		}
	}
	
	/**
	 * Converte una stringa nel suo equivalente lowercase
	 */
	private final static class ToLowerCase implements Function<String, String> {
		
		@Override
		public String apply(final String text) {
			// Null passes through, so a missing prefix stays null and means "no prefix
			// constraint".
			return text == null ? null : text.toLowerCase(Locale.ENGLISH);
		}
	}
	
	/**
	 * Controlla se un file ha l'estensione specificata.
	 */
	private final class ExtensionOf implements Predicate<String> {
		
		/**
		 * Already lowercased by checkFileName.
		 */
		private final String name;
		
		public ExtensionOf(String name) {
			this.name = name;
		}
		
		@Override
		public boolean apply(final String extension) {
			// Suffix match, so multi-part extensions such as ".tar.gz" work.
			return name.endsWith(extension);
		}
	}
}
