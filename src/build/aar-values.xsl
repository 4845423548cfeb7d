<?xml version="1.0" encoding="UTF-8"?>
<!--
  Makes the values of AARs (written for aapt2) linkable by Debian's aapt (v1) side by side.
  mode='attrs': input = all AARs' res/values/values.xml concatenated under one root;
                output = one definition of every custom attr (the first one that has a format
                or enum/flag values wins, else a format-less top-level one).
  mode='fix'  : input = one AAR values*.xml file; output = same file with
                - every custom attr definition turned into a plain reference (the definitions
                  live in the 'attrs' file, so two AARs defining the same enum/flag attr no longer clash),
                - format/enum/flag stripped from android:* attrs (aapt v1 reads them as redefinitions),
                - duplicate attrs inside one declare-styleable dropped,
                - <id name="x"/> written as <item type="id" name="x"/> (aapt v1 knows no <id> tag).
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="no" encoding="UTF-8"/>
  <xsl:param name="mode" select="'fix'"/>

  <xsl:key name="attr-by-name" match="attr" use="@name"/>

  <xsl:template match="/">
    <xsl:choose>
      <xsl:when test="$mode = 'attrs'">
        <resources>
          <!-- one entry per custom attr name: the first definition with a format or enum/flag values,
               else a format-less top-level one; names only ever referenced are left out -->
          <xsl:for-each select="//attr[not(starts-with(@name, 'android:'))]
                                [generate-id() = generate-id(key('attr-by-name', @name)[1])]">
            <xsl:variable name="all" select="key('attr-by-name', @name)"/>
            <xsl:variable name="typed" select="$all[@format or enum or flag][1]"/>
            <xsl:if test="$typed or $all[parent::resources]">
              <attr name="{@name}">
                <xsl:copy-of select="$typed/@format"/>
                <xsl:copy-of select="$typed/enum|$typed/flag"/>
              </attr>
            </xsl:if>
          </xsl:for-each>
        </resources>
      </xsl:when>
      <xsl:otherwise><xsl:apply-templates/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>

  <!-- top-level attr definitions: hoisted into the attrs file -->
  <xsl:template match="resources/attr"/>

  <!-- attrs inside a styleable: references only, once each -->
  <xsl:template match="declare-styleable/attr">
    <xsl:if test="not(@name = preceding-sibling::attr/@name)">
      <attr name="{@name}"/>
    </xsl:if>
  </xsl:template>

  <xsl:template match="resources/id">
    <item type="id" name="{@name}"/>
  </xsl:template>
</xsl:stylesheet>
