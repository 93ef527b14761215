// Stands for the CatVod no-op spider (com.github.catvod.crawler.SpiderNull), used for a site that has none.
package com.github.catvod.crawler;

public class SpiderNull extends Spider {
}
