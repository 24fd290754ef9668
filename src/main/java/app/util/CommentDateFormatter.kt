package app.util

import java.time.format.DateTimeFormatter

/**
 * Parses a comment's CreatedDateUtc, a local date-time without offset such as
 * 2024-05-01T10:15:30 (fractional seconds allowed).
 */
val CommentDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
