/* Renamed library name: PictureSelector's LocalMedia (a picked image or video). */
package media

typealias MediaItem = com.luck.picture.lib.entity.LocalMedia
