package me.prirara.animeindo.model.basic

/**
 * The "injected" part of an EpisodeDetail; nothing reads its members yet.
 */
class InjectedEpisode
